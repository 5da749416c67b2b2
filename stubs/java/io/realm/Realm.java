// Stand-in for Realm (io.realm): the real library's native part cannot load on a JVM, so the app
// compiles and runs against this.
// Objects are kept in memory for the life of the process and are lost when it ends; there is one
// store for every thread, and no Realm.init.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class Realm {
    private static final Realm INSTANCE = new Realm();

    final List<RealmObject> objects = new ArrayList<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static Realm getDefaultInstance() {
        return INSTANCE;
    }

    /**
     * Runs one transaction at a time; RealmQuery.findAll reads under the same lock.
     */
    public synchronized void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            objects.add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        objects.removeIf(clazz::isInstance);
    }
}
