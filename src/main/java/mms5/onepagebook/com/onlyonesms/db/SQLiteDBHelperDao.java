/*
 * Keeps a separate SQLite database, call_count, with one table dic_data logging a date value, a
 * phone number, a status integer and a send type. addConfigurationVo inserts rows,
 * getAllConfigurationVo and getConfigurationVo read them by date and number, and
 * updateConfiguration turns every status-0 row into status 1. Since getConfigurationVo matches
 * only status-0 rows, rows logged before that update stop matching afterward. Each public method
 * opens the database and closes it before returning.
 */
package mms5.onepagebook.com.onlyonesms.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class SQLiteDBHelperDao extends SQLiteOpenHelper {

    /**
     * Raising this number makes onUpgrade run on existing databases, and onUpgrade deletes every
     * logged row.
     */
    private static final int DATABASE_VERSION = 4;
    private static final String DATABASE_NAME = "call_count";

    private static final String TABLE_DIC_DATA = "dic_data";

    private static final String KEY_SEQ = "seq";
    private static final String KEY_DATE = "date";
    private static final String KEY_NUMBER = "number";

    private static final String KEY_STATUS = "status";
    private static final String KEY_SEND_TYPE = "send_type";

    public SQLiteDBHelperDao(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_TABLE = "CREATE TABLE " + TABLE_DIC_DATA + "("
                + KEY_SEQ + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_DATE + " INTEGER, "
                + KEY_NUMBER + " VARCHAR, "
                + KEY_STATUS + " INTEGER, "
                + KEY_SEND_TYPE + " VARCHAR"
                + ")";

        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it empty; no rows are carried over.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DIC_DATA);

        onCreate(db);
    }

    public List<CallConfigurationVo> getAllConfigurationVo(long date) {
        List<CallConfigurationVo> configurationVoList = new ArrayList<>();
        // date is a long concatenated into the SQL, so this returns rows dated at or after it. For
        // example, date 1000 returns rows dated 1000 and 1500 but not 999.
        String selectQuery = "SELECT  * FROM " + TABLE_DIC_DATA + " WHERE " + KEY_DATE + ">=" + date ;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                CallConfigurationVo configurationVo = new CallConfigurationVo();
                // Columns are read by position in CREATE order (seq, date, number, status,
                // send_type) and parsed from strings. A NULL date or status makes parseLong or
                // parseInt throw.
                configurationVo.setSeq(Integer.parseInt(cursor.getString(0)));
                configurationVo.setDate(Long.parseLong(cursor.getString(1)));
                configurationVo.setNumber(cursor.getString(2));
                configurationVo.setStatus(Integer.parseInt(cursor.getString(3)));
                configurationVo.setSend_type(cursor.getString(4));
                configurationVoList.add(configurationVo);
            } while (cursor.moveToNext());
        }
        cursor.close();

        if(db != null)
            db.close();

        return configurationVoList;
    }

    public boolean getConfigurationVo(long date, String phoneNum, int flag, String sendType) {
        // By default this matches status-0 rows for the given number and send type dated at or
        // after date. With flag 1 the date bound is dropped, so any status-0 row for that pair
        // counts.
        String selectQuery = "SELECT  * FROM " + TABLE_DIC_DATA + " WHERE " + KEY_DATE + ">=" + date + " AND " + KEY_NUMBER+"=? AND " + KEY_STATUS + "=0 AND " + KEY_SEND_TYPE + "=?" ;

        if(flag == 1)
            selectQuery = "SELECT  * FROM " + TABLE_DIC_DATA + " WHERE " + KEY_NUMBER+"=? AND " + KEY_STATUS + "=0 AND " + KEY_SEND_TYPE + "=?" ;

        String[] selectionArgs = new String[] { String.valueOf(phoneNum), String.valueOf(sendType) };

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, selectionArgs);
        boolean found = false;

        // Only whether a first row exists decides the result.
        if (cursor.moveToFirst()) {
            found = true;

            do {
            } while (cursor.moveToNext());
        }
        cursor.close();

        if(db != null)
            db.close();

        return found;
    }

    /**
     * 상태가 0인 행을 모두 1로 변경
     * */
    public int updateConfiguration() {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_STATUS, 1);

        int i_call_count = 0;

        try {
             // Returns how many rows changed. If update throws, the exception is dropped and 0 is
             // returned; the database is closed either way.
             i_call_count = db.update(TABLE_DIC_DATA, // 테이블
                    values, // 컬럼과 값
                    KEY_STATUS + "= ?", // 조건
                    new String[] { "0" }); // 조건의 파라미터
        }catch (Exception e){

        }finally {
            if(db != null)
                db.close();
        }

        return i_call_count;
    }

    public void addConfigurationVo(CallConfigurationVo configurationVo) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Delegates to the overload that takes an open database, then closes it. Callers that
        // already hold a connection can use that overload directly to insert several rows without
        // reopening.
        addConfigurationVo(db, configurationVo);
        db.close();
    }
    public void addConfigurationVo(SQLiteDatabase db, CallConfigurationVo configurationVo) {
        ContentValues values = new ContentValues();
        // seq is left unset, so SQLite assigns it through AUTOINCREMENT.
        values.put(KEY_DATE, configurationVo.getDate());
        values.put(KEY_NUMBER, configurationVo.getNumber());
        values.put(KEY_STATUS, configurationVo.getStatus());
        values.put(KEY_SEND_TYPE, configurationVo.getSend_type());
        // Inserting Row
        db.insert(TABLE_DIC_DATA, null, values);
    }
}
