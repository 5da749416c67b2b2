// Stand-in for Realm (io.realm): the real library's native part cannot load on a JVM, so the app
// compiles and runs against this.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private Field sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Sorts on the model's field of that name; its values must be Comparable.
     */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        try {
            sortField = clazz.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(e);
        }
        sortField.setAccessible(true);
        this.sortOrder = sortOrder;
        return this;
    }

    /**
     * A copy of the matching objects at this moment. Equal values keep the order the objects were
     * created in, reversed for DESCENDING.
     */
    @SuppressWarnings("unchecked")
    public List<E> findAll() {
        List<E> result = new ArrayList<>();
        synchronized (realm) {
            for (RealmObject object : realm.objects) {
                if (clazz.isInstance(object)) result.add(clazz.cast(object));
            }
        }
        if (sortField != null) {
            result.sort((a, b) -> sortValue(a).compareTo(sortValue(b)));
            if (sortOrder == Sort.DESCENDING) Collections.reverse(result);
        }
        return result;
    }

    @SuppressWarnings("rawtypes")
    private Comparable sortValue(E object) {
        try {
            return (Comparable) sortField.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
