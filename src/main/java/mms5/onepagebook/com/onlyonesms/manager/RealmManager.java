/*
 * Writes, reads and clears LogData rows in the default Realm, with the write and the clear each
 * wrapped in a transaction.
 */
package mms5.onepagebook.com.onlyonesms.manager;

import java.util.List;

import io.realm.Realm;
import io.realm.Sort;
import mms5.onepagebook.com.onlyonesms.model.LogData;

/**
 * Keeps the app's log lines as LogData in Realm, for LogActivity.
 */
public class RealmManager {

    public static void writeLog(final String log) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Because the object is created inside executeTransaction, the row is committed
                // only when execute returns, and it is dropped if execute throws.
                LogData logData = realm.createObject(LogData.class);
                logData.setLog(log);
                logData.setTime(System.currentTimeMillis());
            }
        });
    }

    /**
     * Newest first.
     */
    public static List<LogData> getLogs() {
        // The results are live Realm results, so they stay tied to the thread that called this
        // method.
        return Realm.getDefaultInstance().where(LogData.class).sort("time", Sort.DESCENDING).findAll();
    }

    public static void deleteLogs() {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(LogData.class);
            }
        });
    }
}
