/*
 * Stores, updates and lists `TelNumBlock` rows in the table `telnumblock` through Room. The
 * constructor builds insert, delete and update adapters, and each write method runs one of them
 * inside its own transaction on `__db`. Delete and update find their row by `tid`. `getAll` reads
 * every row and maps each one with `cursorToTelNumBlock`.
 */
package mms5.onepagebook.com.onlyonesms.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import mms5.onepagebook.com.onlyonesms.db.entity.TelNumBlock;

public final class TelNumBlockDao_Impl implements TelNumBlockDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTelNumBlock;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTelNumBlock;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTelNumBlock;

  public TelNumBlockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTelNumBlock = new EntityInsertionAdapter<TelNumBlock>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` stores NULL in `tid` when the entity's `tid` is 0, leaving the value to
        // the column's definition. A `tid` of 5 is stored as 5.
        return "INSERT OR ABORT INTO `telnumblock`(`tid`,`name`,`num`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TelNumBlock value) {
        // Bound with no null check; `name` and `num` are checked for null and become SQL NULL when
        // null.
        stmt.bindLong(1, value.tid);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.num == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.num);
        }
      }
    };
    this.__deletionAdapterOfTelNumBlock = new EntityDeletionOrUpdateAdapter<TelNumBlock>(__db) {
      @Override
      public String createQuery() {
        // Only `tid` decides which row is deleted; `name` and `num` of the passed entity are
        // ignored.
        return "DELETE FROM `telnumblock` WHERE `tid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TelNumBlock value) {
        stmt.bindLong(1, value.tid);
      }
    };
    this.__updateAdapterOfTelNumBlock = new EntityDeletionOrUpdateAdapter<TelNumBlock>(__db) {
      @Override
      public String createQuery() {
        // `tid` is bound both as a `SET` value and as the `WHERE` key, so an update never moves a
        // row to another `tid`.
        return "UPDATE OR ABORT `telnumblock` SET `tid` = ?,`name` = ?,`num` = ? WHERE `tid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TelNumBlock value) {
        stmt.bindLong(1, value.tid);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.num == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.num);
        }
        // Index 4 is the `WHERE` key and repeats index 1.
        stmt.bindLong(4, value.tid);
      }
    };
  }

  @Override
  public void insert(TelNumBlock telNumBlock) {
    // Commits only when the insert returns normally. If the insert throws, `endTransaction` rolls
    // it back and the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTelNumBlock.insert(telNumBlock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TelNumBlock telNumBlock) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTelNumBlock.handle(telNumBlock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TelNumBlock telNumBlock) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTelNumBlock.handle(telNumBlock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TelNumBlock> getAll() {
    // There is no ORDER BY, so the order of the returned rows is not fixed.
    final String _sql = "SELECT * FROM telnumblock";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is presized from the cursor, and an empty table gives an empty list.
      final List<TelNumBlock> _result = new ArrayList<TelNumBlock>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TelNumBlock _item = cursorToTelNumBlock(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fields whose column is missing from the cursor keep the entity's defaults.
  private TelNumBlock cursorToTelNumBlock(Cursor cursor) {

    // Indices are resolved by name on every row. A -1 from `getColumnIndex` means the column is
    // absent, and the field is skipped.
    final int _cursorIndexOfTid = cursor.getColumnIndex("tid");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfNum = cursor.getColumnIndex("num");
    final TelNumBlock _item;
    _item = new TelNumBlock();
    if (_cursorIndexOfTid != -1) {
      _item.tid = cursor.getLong(_cursorIndexOfTid);
    }
    if (_cursorIndexOfName != -1) {
      _item.name = cursor.getString(_cursorIndexOfName);
    }
    if (_cursorIndexOfNum != -1) {
      _item.num = cursor.getString(_cursorIndexOfNum);
    }

    return _item;
  }
}
