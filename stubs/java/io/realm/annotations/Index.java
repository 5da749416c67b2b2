// Stand-in for Realm (io.realm): the real library's native part cannot load on a JVM, so the app
// compiles and runs against this. The annotation only marks a field.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface Index {
}
