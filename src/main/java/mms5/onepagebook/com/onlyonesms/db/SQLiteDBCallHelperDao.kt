/*
 * Keeps phone number and name pairs in one SQLite table and supports listing, inserting, lookup by
 * seq or number, updating and deleting. Rows become CallListConfigurationVo objects by column
 * position, so every read relies on the seq, number, name order set in onCreate. Each method that
 * opens the database itself closes it before returning, while the overloads that take a
 * SQLiteDatabase leave it open for the caller. Any rise of DATABASE_VERSION drops the table and
 * its rows.
 */
package mms5.onepagebook.com.onlyonesms.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class SQLiteDBCallHelperDao(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * Create table
     */
    override fun onCreate(db: SQLiteDatabase) {
        // The column order (seq, number, name) is what the reads at indices 0, 1 and 2 depend on,
        // and AUTOINCREMENT assigns seq values from 1 upward.
        val CREATE_TABLE = ("CREATE TABLE " + TABLE_CALL_LIST + "("
                + KEY_SEQ + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_NUMBER + " VARCHAR, "
                + KEY_NAME + " VARCHAR" + ")")
        db.execSQL(CREATE_TABLE)
    }


    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Every upgrade discards all stored rows instead of migrating them.
        db.execSQL("DROP TABLE IF EXISTS $TABLE_CALL_LIST")
        onCreate(db)
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.version = oldVersion
    }

    fun getConfigurations(): List<CallListConfigurationVo> {
        val configurationVoList = java.util.ArrayList<CallListConfigurationVo>()
        // SQL문
        val selectQuery = "SELECT  * FROM $TABLE_CALL_LIST"
        val db = this.writableDatabase
        val cursor = db.rawQuery(selectQuery, null)
        if (cursor.moveToFirst()) {
            do {
                val configurationVo = CallListConfigurationVo()
                // SELECT * returns columns in table order, so index 0 is seq, which is parsed back
                // from its text form.
                configurationVo.seq = cursor.getString(0).toInt()
                configurationVo.number = cursor.getString(1)
                configurationVo.name = cursor.getString(2)
                configurationVoList.add(configurationVo)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return configurationVoList
    }

    // 전화번호와내용 추가
    fun addConfiguration(vo: CallListConfigurationVo) {
        val db = this.readableDatabase
        addConfiguration(db, vo)
        db.close()
    }

    /**
     * seq is left out so the table assigns it and vo.seq is ignored; the passed db is not closed,
     * so its lifetime stays with the caller.
     */
    fun addConfiguration(db: SQLiteDatabase, vo: CallListConfigurationVo) {
        val values = ContentValues()
        values.put(KEY_NUMBER, vo.number) // 전화번호
        values.put(KEY_NAME, vo.name) // 내용
        db.insert(TABLE_CALL_LIST, null, values)
    }

    /**
     * Performs the same insert with the arguments swapped.
     */
    fun addConfiguration(vo: CallListConfigurationVo, db: SQLiteDatabase) {
        addConfiguration(db, vo)
    }

    fun getConfiguration(seq: Int): CallListConfigurationVo? {
        val db = this.readableDatabase
        val cursor = db.query(
            TABLE_CALL_LIST,
            arrayOf(KEY_SEQ, KEY_NUMBER, KEY_NAME),
            "$KEY_SEQ=?",
            arrayOf(seq.toString()),
            null,
            null,
            null,
            null
        )
        // With no matching row, moveToFirst returns false and the next getString throws. The catch
        // logs it and null is returned, so seq 5 after row 5 was deleted gives null.
        var configurationVo: CallListConfigurationVo? = null
        try {
            cursor?.moveToFirst()
            configurationVo = CallListConfigurationVo(
                cursor.getString(0).toInt(),
                cursor.getString(1),
                cursor.getString(2)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor.close()
            db.close()
        }
        return configurationVo
    }

    // 번호로 전화번호와내용 조회
    fun getConfiguration(number: String): CallListConfigurationVo? {
        val db = this.readableDatabase
        // The number is matched exactly as stored. If several rows share it, only the first row
        // the cursor returns is used, and no match gives null as in the seq lookup.
        val cursor = db.query(
            TABLE_CALL_LIST,
            arrayOf(KEY_SEQ, KEY_NUMBER, KEY_NAME),
            "$KEY_NUMBER=?",
            arrayOf(number),
            null,
            null,
            null,
            null
        )
        var configurationVo: CallListConfigurationVo? = null
        try {
            cursor?.moveToFirst()
            configurationVo = CallListConfigurationVo(
                cursor.getString(0).toInt(),
                cursor.getString(1),
                cursor.getString(2)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor.close()
            db.close()
        }
        return configurationVo
    }

    // 전화번호와내용 업데이트
    fun updateConfiguration(configurationVo: CallListConfigurationVo): Int {
        val db = this.writableDatabase
        val values = ContentValues()
        values.put(KEY_NUMBER, configurationVo.number) // 전화번호
        values.put(KEY_NAME, configurationVo.name) // 내용
        // Returns the count of changed rows: 1 for an existing seq, and 0 when none matches or the
        // update throws. A vo built with the no-arg or two-argument constructor keeps seq 0, which
        // AUTOINCREMENT never assigns, so it changes nothing.
        val result = try {
            db.update(
                TABLE_CALL_LIST,
                values,
                "$KEY_SEQ = ?",
                arrayOf(configurationVo.seq.toString())
            )
        } catch (e: Exception) {
            0
        } finally {
            db.close()
        }
        return result
    }

    // 전화번호와내용 삭제
    fun deleteConfiguration(seq: Int): Int {
        val db = this.writableDatabase
        val result = try {
            // Returns the number of removed rows, so 0 tells the caller the seq was not present.
            db.delete(TABLE_CALL_LIST, "$KEY_SEQ = ?", arrayOf(seq.toString()))
        } catch (e: Exception) {
            0
        } finally {
            db.close()
        }
        return result
    }

    companion object {

        // Database Version
        private const val DATABASE_VERSION = 11

        // Database Name
        private const val DATABASE_NAME = "call"

        // table name
        private const val TABLE_CALL_LIST = "call_list"

        // Table columns names
        private const val KEY_SEQ = "seq"
        /**
         * These column names are shared by onCreate and every query. Renaming one without raising
         * the version leaves existing databases with the old columns.
         */
        private const val KEY_NUMBER = "phone_number"
        private const val KEY_NAME = "phone_name"

    }
}
