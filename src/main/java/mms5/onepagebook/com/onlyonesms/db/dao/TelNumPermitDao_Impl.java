/*
 * Maps TelNumPermit objects to and from the telnumpermit table through Room. The constructor
 * builds the insert, delete and update statement adapters once. Each write method runs its adapter
 * inside its own transaction, and getAll reads every row through cursorToTelNumPermit.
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

import mms5.onepagebook.com.onlyonesms.db.entity.TelNumPermit;

/**
 * Room access to the telnumpermit table. Delete and update are keyed by tid.
 */
public final class TelNumPermitDao_Impl implements TelNumPermitDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTelNumPermit;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTelNumPermit;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTelNumPermit;

  public TelNumPermitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTelNumPermit = new EntityInsertionAdapter<TelNumPermit>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a tid of 0, the entity's default, as NULL rather than 0, while any
        // other tid, e.g. 7, is stored as given; OR ABORT makes a conflicting insert fail that
        // statement.
        return "INSERT OR ABORT INTO `telnumpermit`(`tid`,`name`,`num`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TelNumPermit value) {
        // The bind slots follow the column order of the query above: 1 tid, 2 name, 3 num, with a
        // null string bound as SQL NULL.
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
    this.__deletionAdapterOfTelNumPermit = new EntityDeletionOrUpdateAdapter<TelNumPermit>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `telnumpermit` WHERE `tid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TelNumPermit value) {
        stmt.bindLong(1, value.tid);
      }
    };
    this.__updateAdapterOfTelNumPermit = new EntityDeletionOrUpdateAdapter<TelNumPermit>(__db) {
      @Override
      public String createQuery() {
        // tid appears twice: slot 1 writes it back, and slot 4 picks the row, so the row keeps its
        // key and name and num are replaced.
        return "UPDATE OR ABORT `telnumpermit` SET `tid` = ?,`name` = ?,`num` = ? WHERE `tid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TelNumPermit value) {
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
        stmt.bindLong(4, value.tid);
      }
    };
  }

  @Override
  public void insert(TelNumPermit telNumPermit) {
    __db.beginTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped, so endTransaction rolls the
    // write back; on success the same call commits it.
    try {
      __insertionAdapterOfTelNumPermit.insert(telNumPermit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TelNumPermit telNumPermit) {
    __db.beginTransaction();
    try {
      // Only the row whose tid matches is deleted; when none matches, nothing changes.
      __deletionAdapterOfTelNumPermit.handle(telNumPermit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TelNumPermit telNumPermit) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTelNumPermit.handle(telNumPermit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TelNumPermit> getAll() {
    final String _sql = "SELECT * FROM telnumpermit";
    // The query has no placeholders, so it takes 0 arguments; the statement comes from Room's pool
    // and must be released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is sized up front from the cursor's row count.
      final List<TelNumPermit> _result = new ArrayList<TelNumPermit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TelNumPermit _item = cursorToTelNumPermit(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Fields whose column is missing from the cursor keep the entity's defaults.
  private TelNumPermit cursorToTelNumPermit(Cursor cursor) {

    final int _cursorIndexOfTid = cursor.getColumnIndex("tid");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfNum = cursor.getColumnIndex("num");
    final TelNumPermit _item;
    _item = new TelNumPermit();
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
