/*
 * Implements CallMsgDao over a RoomDatabase for the callmsg table. The constructor builds one
 * insert, delete and update adapter and two shared delete statements, all held for the life of the
 * object. Each write method runs its statement inside a transaction that is marked successful only
 * after the statement returns, so a thrown error rolls the change back. Each read method runs a
 * query and maps rows to new CallMsg objects through one private converter. It then closes the
 * cursor and releases the query in a finally block.
 */
package mms5.onepagebook.com.onlyonesms.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import mms5.onepagebook.com.onlyonesms.db.entity.CallMsg;

public final class CallMsgDao_Impl implements CallMsgDao {
  /**
   * Database that every adapter and statement here is bound to; it also supplies the begin,
   * success and end transaction calls.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT for a CallMsg; only insert uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCallMsg;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCallMsg;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCallMsg;

  /**
   * Reusable compiled DELETE by updateDate: it must be acquired before use and released
   * afterwards, as deleteCall does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCall;

  /**
   * Reusable compiled DELETE of the whole table, acquired and released by deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CallMsgDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallMsg = new EntityInsertionAdapter<CallMsg>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a seq of 0 into NULL, so a CallMsg whose seq was never set is not stored
        // under key 0. OR ABORT makes a constraint conflict, such as a seq already in the table,
        // throw instead of silently replacing the row.
        return "INSERT OR ABORT INTO `callmsg`(`seq`,`regdate`,`category`,`title`,`imgpath`,`contents`,`updateDate`,`service_state`,`type`,`idx`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallMsg value) {
        // Bind positions follow the column list in the query, seq at 1 through idx at 10; each of
        // the eight text fields is bound as NULL when the Java field is null.
        stmt.bindLong(1, value.seq);
        stmt.bindLong(2, value.regdate);
        if (value.category == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.category);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.imgpath == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imgpath);
        }
        if (value.contents == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.contents);
        }
        if (value.updateDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.updateDate);
        }
        if (value.service_state == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.service_state);
        }
        if (value.type == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.type);
        }
        if (value.idx == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.idx);
        }
      }
    };
    this.__deletionAdapterOfCallMsg = new EntityDeletionOrUpdateAdapter<CallMsg>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on seq alone, so no other field of the passed object matters; a seq
        // with no row deletes nothing.
        return "DELETE FROM `callmsg` WHERE `seq` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallMsg value) {
        stmt.bindLong(1, value.seq);
      }
    };
    this.__updateAdapterOfCallMsg = new EntityDeletionOrUpdateAdapter<CallMsg>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten from the object, so null text fields become NULL in the
        // stored row rather than keeping their old values.
        return "UPDATE OR ABORT `callmsg` SET `seq` = ?,`regdate` = ?,`category` = ?,`title` = ?,`imgpath` = ?,`contents` = ?,`updateDate` = ?,`service_state` = ?,`type` = ?,`idx` = ? WHERE `seq` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallMsg value) {
        stmt.bindLong(1, value.seq);
        stmt.bindLong(2, value.regdate);
        if (value.category == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.category);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.imgpath == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imgpath);
        }
        if (value.contents == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.contents);
        }
        if (value.updateDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.updateDate);
        }
        if (value.service_state == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.service_state);
        }
        if (value.type == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.type);
        }
        if (value.idx == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.idx);
        }
        // Position 11 is the WHERE key and takes the same seq as position 1, so the key never
        // changes; a seq with no matching row updates nothing.
        stmt.bindLong(11, value.seq);
      }
    };
    this.__preparedStmtOfDeleteCall = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM callmsg WHERE updateDate = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of callmsg is removed.
        final String _query = "DELETE FROM callmsg ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CallMsg callmsg) {
    // If the bind or the insert throws, setTransactionSuccessful is skipped and endTransaction in
    // finally rolls back instead of committing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCallMsg.insert(callmsg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CallMsg callmsg) {
    __db.beginTransaction();
    try {
      // handle binds the object's seq and runs the DELETE by key.
      __deletionAdapterOfCallMsg.handle(callmsg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CallMsg callmsg) {
    __db.beginTransaction();
    try {
      // handle binds all ten columns plus the key and runs the UPDATE; a failure leaves the row
      // unchanged through the rollback in finally.
      __updateAdapterOfCallMsg.handle(callmsg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCall(final String updateDate) {
    // The shared statement is acquired before the transaction starts and released in finally after
    // it ends, so a later call can reuse it even when this one throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCall.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument binds NULL, and updateDate = NULL is never true in SQL, so
      // deleteCall(null) removes no rows, not even rows whose updateDate is NULL.
      if (updateDate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, updateDate);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCall.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The statement has no parameters, so it runs as acquired.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<CallMsg> getAll() {
    // Keeps rows whose category does not contain the quoted pattern, newest regdate first. For a
    // NULL category, NOT LIKE yields NULL, so such rows are left out as well.
    final String _sql = "SELECT * FROM callmsg where category not like '%샘플%' order by regdate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getCount sizes the list up front; no matching rows gives an empty list, never null.
      final List<CallMsg> _result = new ArrayList<CallMsg>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CallMsg _item;
        _item = __entityCursorConverter_mms5OnepagebookComOnlyonesmsDbEntityCallMsg(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CallMsg> getSamples() {
    // Returns exactly the rows getAll leaves out for matching the pattern, sorted by category text
    // ascending. Rows with a NULL category appear in neither list.
    final String _sql = "SELECT * FROM callmsg where category like '%샘플%' order by category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<CallMsg> _result = new ArrayList<CallMsg>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CallMsg _item;
        _item = __entityCursorConverter_mms5OnepagebookComOnlyonesmsDbEntityCallMsg(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CallMsg getRow(long registertime) {
    final String _sql = "SELECT * FROM callmsg WHERE regdate = ?";
    // The second argument reserves one bind slot, filled next with registertime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, registertime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final CallMsg _result;
      // Only the first row is read. The query has no ORDER BY, so when several rows share a
      // regdate, which one comes back is not fixed; no match returns null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_mms5OnepagebookComOnlyonesmsDbEntityCallMsg(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the cursor's current row into a new CallMsg. Columns are found by name, so the result
   * does not depend on the column order that SELECT * produces.
   */
  private CallMsg __entityCursorConverter_mms5OnepagebookComOnlyonesmsDbEntityCallMsg(
      Cursor cursor) {
    final CallMsg item;
    // Indexes are looked up again on every call, and so for every row of a list query.
    final int cursorIndexOfSeq = cursor.getColumnIndex("seq");
    final int cursorIndexOfRegdate = cursor.getColumnIndex("regdate");
    final int cursorIndexOfCategory = cursor.getColumnIndex("category");
    final int cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int cursorIndexOfImgpath = cursor.getColumnIndex("imgpath");
    final int cursorIndexOfContents = cursor.getColumnIndex("contents");
    final int cursorIndexOfUpdateDate = cursor.getColumnIndex("updateDate");
    final int cursorIndexOfServiceState = cursor.getColumnIndex("service_state");
    final int cursorIndexOfType = cursor.getColumnIndex("type");
    final int cursorIndexOfIdx = cursor.getColumnIndex("idx");
    item = new CallMsg();
    // getColumnIndex returns -1 for a column absent from the result, so each field is set only
    // when its column exists. Otherwise the field keeps the default from new CallMsg().
    if (cursorIndexOfSeq != -1) {
      final long _tmpSeq;
      _tmpSeq = cursor.getLong(cursorIndexOfSeq);
      item.seq = _tmpSeq;
    }
    if (cursorIndexOfRegdate != -1) {
      final long _tmpRegdate;
      _tmpRegdate = cursor.getLong(cursorIndexOfRegdate);
      item.regdate = _tmpRegdate;
    }
    if (cursorIndexOfCategory != -1) {
      final String _tmpCategory;
      _tmpCategory = cursor.getString(cursorIndexOfCategory);
      item.category = _tmpCategory;
    }
    if (cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      _tmpTitle = cursor.getString(cursorIndexOfTitle);
      item.title = _tmpTitle;
    }
    if (cursorIndexOfImgpath != -1) {
      final String _tmpImgpath;
      _tmpImgpath = cursor.getString(cursorIndexOfImgpath);
      item.imgpath = _tmpImgpath;
    }
    if (cursorIndexOfContents != -1) {
      final String _tmpContents;
      _tmpContents = cursor.getString(cursorIndexOfContents);
      item.contents = _tmpContents;
    }
    if (cursorIndexOfUpdateDate != -1) {
      final String _tmpUpdateDate;
      _tmpUpdateDate = cursor.getString(cursorIndexOfUpdateDate);
      item.updateDate = _tmpUpdateDate;
    }
    if (cursorIndexOfServiceState != -1) {
      final String _tmpService_state;
      _tmpService_state = cursor.getString(cursorIndexOfServiceState);
      item.service_state = _tmpService_state;
    }
    if (cursorIndexOfType != -1) {
      final String _tmpType;
      _tmpType = cursor.getString(cursorIndexOfType);
      item.type = _tmpType;
    }
    if (cursorIndexOfIdx != -1) {
      final String _tmpIdx;
      _tmpIdx = cursor.getString(cursorIndexOfIdx);
      item.idx = _tmpIdx;
    }
    return item;
  }
}
