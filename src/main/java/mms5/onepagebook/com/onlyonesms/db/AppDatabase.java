/*
 * Lazily builds one process-wide Room database and hands out its five DAOs from it. Callers must
 * go through getInstance, so every DAO they get shares the same database instance.
 */
package mms5.onepagebook.com.onlyonesms.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import mms5.onepagebook.com.onlyonesms.db.dao.CallMsgDao;
import mms5.onepagebook.com.onlyonesms.db.dao.ImageBoxDao;
import mms5.onepagebook.com.onlyonesms.db.dao.MsgDao;
import mms5.onepagebook.com.onlyonesms.db.dao.TelNumBlockDao;
import mms5.onepagebook.com.onlyonesms.db.dao.TelNumPermitDao;

/**
 * The app's Room database. Its implementation is the hand-written AppDatabase_Impl beside it,
 * which Room finds by name; no annotation processor runs.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * The file name on disk. Changing it makes the app open a different, empty file.
     */
    private static final String DATABASE_NAME = "onlyonesms.db";

    private static AppDatabase sInstance;

    /**
     * It is synchronized so two threads racing on first use cannot build two databases. Building
     * on the application context keeps an Activity from being held by the singleton.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (sInstance == null) {
            sInstance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME).build();
        }
        return sInstance;
    }

    public abstract MsgDao getMsgDao();

    public abstract ImageBoxDao getImageBoxDao();

    public abstract TelNumPermitDao getTelNumPermitDao();

    public abstract TelNumBlockDao getTelNumBlockDao();

    public abstract CallMsgDao getCallMsgDao();
}
