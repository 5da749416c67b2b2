// Stand-in for Realm (io.realm): the real library's native part cannot load on a JVM, so the app
// compiles and runs against this.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
