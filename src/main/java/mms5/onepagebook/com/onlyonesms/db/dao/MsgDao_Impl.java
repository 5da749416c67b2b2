/*
 * Stores, updates and reads `Msg` rows in the SQLite table `msg` through Room. The constructor
 * builds three entity adapters (insert, delete, update) and three reusable SQL statements; the
 * public methods bind arguments to these and run them. Every write runs inside its own transaction
 * on `__db`, which commits only if the statement finishes without throwing. Delete and update pick
 * their row by `lastupdate` alone, so that column acts as the row identity throughout. The read
 * methods run ad hoc queries and turn each cursor row into a fresh `Msg` through `cursorToMsg`.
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

import mms5.onepagebook.com.onlyonesms.db.entity.Msg;

public final class MsgDao_Impl implements MsgDao {
  /**
   * Every statement, query and transaction goes through this database, so all methods share its
   * connection and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Writes all fourteen columns; on a constraint violation, ABORT makes the insert throw, and
   * `insert` then ends its transaction without committing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMsg;

  /**
   * Matches rows by `lastupdate` only; no other field of the passed `Msg` affects which rows are
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMsg;

  /**
   * Rewrites every column of the row whose `lastupdate` equals the entity's value.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMsg;

  /**
   * The three statements below are compiled once and handed out by `acquire`. Each use must be
   * followed by `release` so a later call can reuse the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUseYnYtoN;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUseYnByUpdateTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateImageEmpty;

  public MsgDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMsg = new EntityInsertionAdapter<Msg>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices in `bind`: `lastupdate` is 1 and `useyn` is
        // 14, so reordering either list without the other puts values into the wrong columns.
        return "INSERT OR ABORT INTO `msg`(`lastupdate`,`mtype`,`dayofweek`,`stime`,`etime`,`stype`,`soption`,`imgpath`,`ad`,`message1`,`message2`,`allday`,`sendOnAbs`,`useyn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Msg value) {
        // Bound with no null check, unlike the string fields below.
        stmt.bindLong(1, value.lastUpdateTime);
        // Each string field is checked for null first, so a null field becomes SQL NULL instead of
        // being passed to `bindString`.
        if (value.msgType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.msgType);
        }
        if (value.dayOfWeek == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.dayOfWeek);
        }
        if (value.startTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.startTime);
        }
        if (value.endTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.endTime);
        }
        if (value.sendType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sendType);
        }
        if (value.sendOption == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sendOption);
        }
        if (value.imgPath == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.imgPath);
        }
        if (value.adYn == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.adYn);
        }
        if (value.message1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.message1);
        }
        if (value.message2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.message2);
        }
        if (value.allDayYn == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.allDayYn);
        }
        if (value.sendOnAbsYn == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.sendOnAbsYn);
        }
        if (value.useYn == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.useYn);
        }
      }
    };
    this.__deletionAdapterOfMsg = new EntityDeletionOrUpdateAdapter<Msg>(__db) {
      @Override
      public String createQuery() {
        // A `Msg` whose other fields differ from the stored row is still deleted if its
        // `lastupdate` matches.
        return "DELETE FROM `msg` WHERE `lastupdate` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Msg value) {
        stmt.bindLong(1, value.lastUpdateTime);
      }
    };
    this.__updateAdapterOfMsg = new EntityDeletionOrUpdateAdapter<Msg>(__db) {
      @Override
      public String createQuery() {
        // The same `lastUpdateTime` fills both `SET lastupdate` and the `WHERE`, so this update
        // can never change a row's key. A `Msg` with time 1000 rewrites the row at 1000 and leaves
        // it at 1000.
        return "UPDATE OR ABORT `msg` SET `lastupdate` = ?,`mtype` = ?,`dayofweek` = ?,`stime` = ?,`etime` = ?,`stype` = ?,`soption` = ?,`imgpath` = ?,`ad` = ?,`message1` = ?,`message2` = ?,`allday` = ?,`sendOnAbs` = ?,`useyn` = ? WHERE `lastupdate` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Msg value) {
        stmt.bindLong(1, value.lastUpdateTime);
        if (value.msgType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.msgType);
        }
        if (value.dayOfWeek == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.dayOfWeek);
        }
        if (value.startTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.startTime);
        }
        if (value.endTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.endTime);
        }
        if (value.sendType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sendType);
        }
        if (value.sendOption == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sendOption);
        }
        if (value.imgPath == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.imgPath);
        }
        if (value.adYn == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.adYn);
        }
        if (value.message1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.message1);
        }
        if (value.message2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.message2);
        }
        if (value.allDayYn == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.allDayYn);
        }
        if (value.sendOnAbsYn == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.sendOnAbsYn);
        }
        if (value.useYn == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.useYn);
        }
        // Index 15 is the `WHERE` key, bound after the fourteen `SET` values.
        stmt.bindLong(15, value.lastUpdateTime);
      }
    };
    this.__preparedStmtOfUpdateUseYnYtoN = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows still at 'Y' are counted. With three rows of the type, two of them 'Y', the
        // call returns 2 and leaves all three at 'N'.
        final String _query = "UPDATE msg SET useyn = 'N' WHERE mtype = ? AND useyn = 'Y'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUseYnByUpdateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes `useyn` on the row or rows whose `lastupdate` matches, and leaves every other
        // column alone.
        final String _query = "UPDATE msg SET useyn = ? WHERE lastupdate = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImageEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matching rows get an empty string, not NULL, so later reads return "" for `imgPath`.
        final String _query = "UPDATE msg SET imgpath = '' WHERE imgpath = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(Msg msg) {
    // `setTransactionSuccessful` runs only if the insert did not throw, and `endTransaction` in
    // `finally` then commits or rolls back. The same pattern is used by `delete` and `update`.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMsg.insert(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Msg msg) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMsg.handle(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Msg msg) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMsg.handle(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateUseYnYtoN(String mt) {
    // The statement is acquired before the transaction and released in `finally` after it ends, so
    // it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUseYnYtoN.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // SQL `mtype = NULL` is never true, so a null `mt` matches no rows and the method returns 0.
      if (mt == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mt);
      }
      // Returns the number of rows changed, which becomes the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUseYnYtoN.release(_stmt);
    }
  }

  @Override
  public int updateUseYnByUpdateTime(long updateTime, String uYn) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUseYnByUpdateTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (uYn == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uYn);
      }
      // Index 2 is the `WHERE lastupdate` value. A null `uYn` sets `useyn` to NULL on the matching
      // row.
      _argIndex = 2;
      _stmt.bindLong(_argIndex, updateTime);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUseYnByUpdateTime.release(_stmt);
    }
  }

  @Override
  public int updateImageEmpty(String img) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageEmpty.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null `img` matches nothing, because `imgpath = NULL` is never true, so the result is 0.
      if (img == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, img);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImageEmpty.release(_stmt);
    }
  }

  @Override
  public List<Msg> getAll() {
    // Newest first, as ordered by `lastupdate` descending.
    final String _sql = "SELECT * FROM msg ORDER BY lastupdate desc";
    // There are no placeholders, so the query is acquired with 0 arguments. It is released in
    // `finally` together with the cursor close.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is presized from the cursor's row count, and a table with no rows gives an empty
      // list, never null.
      final List<Msg> _result = new ArrayList<Msg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Msg _item = cursorToMsg(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Msg findByTypeOnUse(String mt) {
    // There is no ORDER BY. If several rows of the type are at 'Y', only the first row the cursor
    // yields is returned, and which one that is is not fixed.
    final String _sql = "SELECT * FROM msg WHERE mtype = ? AND useyn = 'Y'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null `mt` matches no rows, so the method returns null.
    if (mt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mt);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Msg _result;
      // Returns null when no row is in use for the type.
      if(_cursor.moveToFirst()) {
        _result = cursorToMsg(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Msg> findByType(String mt) {
    final String _sql = "SELECT * FROM msg WHERE mtype = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null `mt` gives an empty list, because `mtype = NULL` never matches.
    if (mt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mt);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Msg> _result = new ArrayList<Msg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Msg _item = cursorToMsg(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fields whose column is missing from the cursor keep the entity's defaults.
  private Msg cursorToMsg(Cursor cursor){
    // Indices are looked up by name on each call, so this works for any projection of `msg`. A
    // name the cursor lacks gives -1, which the checks below skip.
    final int _cursorIndexOfLastUpdateTime = cursor.getColumnIndex("lastupdate");
    final int _cursorIndexOfMsgType = cursor.getColumnIndex("mtype");
    final int _cursorIndexOfDayOfWeek = cursor.getColumnIndex("dayofweek");
    final int _cursorIndexOfStartTime = cursor.getColumnIndex("stime");
    final int _cursorIndexOfEndTime = cursor.getColumnIndex("etime");
    final int _cursorIndexOfSendType = cursor.getColumnIndex("stype");
    final int _cursorIndexOfSendOption = cursor.getColumnIndex("soption");
    final int _cursorIndexOfImgPath = cursor.getColumnIndex("imgpath");
    final int _cursorIndexOfAdYn = cursor.getColumnIndex("ad");
    final int _cursorIndexOfMessage1 = cursor.getColumnIndex("message1");
    final int _cursorIndexOfMessage2 = cursor.getColumnIndex("message2");
    final int _cursorIndexOfAllDayYn = cursor.getColumnIndex("allday");
    final int _cursorIndexOfSendOnAbsYn = cursor.getColumnIndex("sendOnAbs");
    final int _cursorIndexOfUseYn = cursor.getColumnIndex("useyn");
    final Msg _item;
    _item = new Msg();
    if (_cursorIndexOfLastUpdateTime != -1) {
      _item.lastUpdateTime = cursor.getLong(_cursorIndexOfLastUpdateTime);
    }
    if (_cursorIndexOfMsgType != -1) {
      _item.msgType = cursor.getString(_cursorIndexOfMsgType);
    }
    if (_cursorIndexOfDayOfWeek != -1) {
      _item.dayOfWeek = cursor.getString(_cursorIndexOfDayOfWeek);
    }
    if (_cursorIndexOfStartTime != -1) {
      _item.startTime = cursor.getString(_cursorIndexOfStartTime);
    }
    if (_cursorIndexOfEndTime != -1) {
      _item.endTime = cursor.getString(_cursorIndexOfEndTime);
    }
    if (_cursorIndexOfSendType != -1) {
      _item.sendType = cursor.getString(_cursorIndexOfSendType);
    }
    if (_cursorIndexOfSendOption != -1) {
      _item.sendOption = cursor.getString(_cursorIndexOfSendOption);
    }
    if (_cursorIndexOfImgPath != -1) {
      _item.imgPath = cursor.getString(_cursorIndexOfImgPath);
    }
    if (_cursorIndexOfAdYn != -1) {
      _item.adYn = cursor.getString(_cursorIndexOfAdYn);
    }
    if (_cursorIndexOfMessage1 != -1) {
      _item.message1 = cursor.getString(_cursorIndexOfMessage1);
    }
    if (_cursorIndexOfMessage2 != -1) {
      _item.message2 = cursor.getString(_cursorIndexOfMessage2);
    }
    if (_cursorIndexOfAllDayYn != -1) {
      _item.allDayYn = cursor.getString(_cursorIndexOfAllDayYn);
    }
    if (_cursorIndexOfSendOnAbsYn != -1) {
      _item.sendOnAbsYn = cursor.getString(_cursorIndexOfSendOnAbsYn);
    }
    if (_cursorIndexOfUseYn != -1) {
      _item.useYn = cursor.getString(_cursorIndexOfUseYn);
    }

    // The cursor position is not moved here; callers step through rows with `moveToNext` or
    // `moveToFirst`.
    return _item;
  }
}
