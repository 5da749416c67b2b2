/*
 * Implements ImageBoxDao over a RoomDatabase for the imagebox table with columns iid and imgpath.
 * The constructor builds an insert, a delete and an update adapter. Each write method runs one of
 * them inside a transaction that commits only when the statement returns without throwing. getAll
 * maps every row through a private cursor converter into new ImageBox objects.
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

import mms5.onepagebook.com.onlyonesms.db.entity.ImageBox;

public final class ImageBoxDao_Impl implements ImageBoxDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfImageBox;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfImageBox;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfImageBox;

  public ImageBoxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageBox = new EntityInsertionAdapter<ImageBox>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an iid of 0 as NULL, so an ImageBox whose iid was never set is not stored
        // under key 0. OR ABORT turns a key conflict into an exception that the transaction then
        // rolls back.
        return "INSERT OR ABORT INTO `imagebox`(`iid`,`imgpath`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageBox value) {
        stmt.bindLong(1, value.iid);
        // The Java field imgPath feeds the lowercase imgpath column; a null path is stored as
        // NULL.
        if (value.imgPath == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imgPath);
        }
      }
    };
    this.__deletionAdapterOfImageBox = new EntityDeletionOrUpdateAdapter<ImageBox>(__db) {
      @Override
      public String createQuery() {
        // Only iid is used to find the row; an unknown iid deletes nothing.
        return "DELETE FROM `imagebox` WHERE `iid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageBox value) {
        stmt.bindLong(1, value.iid);
      }
    };
    this.__updateAdapterOfImageBox = new EntityDeletionOrUpdateAdapter<ImageBox>(__db) {
      @Override
      public String createQuery() {
        // iid is bound both as the new value and in WHERE from the same field, so the key stays
        // fixed and only imgpath changes.
        return "UPDATE OR ABORT `imagebox` SET `iid` = ?,`imgpath` = ? WHERE `iid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageBox value) {
        stmt.bindLong(1, value.iid);
        if (value.imgPath == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imgPath);
        }
        // The WHERE key; an iid with no row updates nothing.
        stmt.bindLong(3, value.iid);
      }
    };
  }

  @Override
  public void insert(final ImageBox imageBox) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageBox.insert(imageBox);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ImageBox imageBox) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfImageBox.handle(imageBox);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ImageBox imageBox) {
    __db.beginTransaction();
    try {
      __updateAdapterOfImageBox.handle(imageBox);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ImageBox> getAll() {
    // No filter and no ORDER BY, so the order of the returned rows is not fixed; an empty table
    // yields an empty list.
    final String _sql = "SELECT * FROM imagebox";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<ImageBox> _result = new ArrayList<ImageBox>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ImageBox _item;
        _item = __entityCursorConverter_mms5OnepagebookComOnlyonesmsDbEntityImageBox(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  private ImageBox __entityCursorConverter_mms5OnepagebookComOnlyonesmsDbEntityImageBox(
      Cursor cursor) {
    final ImageBox item;
    // The lookup uses the column name imgpath, not the field name imgPath.
    final int cursorIndexOfIid = cursor.getColumnIndex("iid");
    final int cursorIndexOfImgPath = cursor.getColumnIndex("imgpath");
    item = new ImageBox();
    // A column absent from the result gives index -1, and the matching field then keeps its
    // default from new ImageBox().
    if (cursorIndexOfIid != -1) {
      final long _tmpIid;
      _tmpIid = cursor.getLong(cursorIndexOfIid);
      item.iid = _tmpIid;
    }
    if (cursorIndexOfImgPath != -1) {
      final String _tmpImgPath;
      _tmpImgPath = cursor.getString(cursorIndexOfImgPath);
      item.imgPath = _tmpImgPath;
    }
    return item;
  }
}
