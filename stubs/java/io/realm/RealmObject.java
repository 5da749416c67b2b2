// Stand-in for Realm (io.realm): the real library's native part cannot load on a JVM, so the app
// compiles and runs against this.
package io.realm;

/**
 * Base class of the app's Realm models.
 */
public abstract class RealmObject {
}
