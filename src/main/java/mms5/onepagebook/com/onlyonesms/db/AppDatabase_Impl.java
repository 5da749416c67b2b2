/*
 * Implements AppDatabase as a Room database over five tables: msg, imagebox, telnumblock,
 * telnumpermit and callmsg. createOpenHelper wires an open helper whose delegate creates, drops
 * and validates that schema at version 2, and stores an identity hash in room_master_table so the
 * stored schema can be checked on open. The invalidation tracker watches the same five tables so
 * observers hear about writes. Each DAO getter lazily builds a single DAO instance that it caches
 * and shares across threads. clearAllTables empties every table inside one transaction.
 */
package mms5.onepagebook.com.onlyonesms.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import mms5.onepagebook.com.onlyonesms.db.dao.CallMsgDao;
import mms5.onepagebook.com.onlyonesms.db.dao.CallMsgDao_Impl;
import mms5.onepagebook.com.onlyonesms.db.dao.ImageBoxDao;
import mms5.onepagebook.com.onlyonesms.db.dao.ImageBoxDao_Impl;
import mms5.onepagebook.com.onlyonesms.db.dao.MsgDao;
import mms5.onepagebook.com.onlyonesms.db.dao.MsgDao_Impl;
import mms5.onepagebook.com.onlyonesms.db.dao.TelNumBlockDao;
import mms5.onepagebook.com.onlyonesms.db.dao.TelNumBlockDao_Impl;
import mms5.onepagebook.com.onlyonesms.db.dao.TelNumPermitDao;
import mms5.onepagebook.com.onlyonesms.db.dao.TelNumPermitDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile, so the unlocked null check in its getter sees a fully built
  // instance once another thread has stored it under the lock.
  private volatile MsgDao _msgDao;

  private volatile ImageBoxDao _imageBoxDao;

  private volatile TelNumPermitDao _telNumPermitDao;

  private volatile TelNumBlockDao _telNumBlockDao;

  private volatile CallMsgDao _callMsgDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 2 is the schema version. The two strings passed after the delegate are the
    // identity hash, which createAllTables also writes, and a legacy hash; Room compares them with
    // room_master_table when the database is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // msg is keyed by lastupdate, a non-null INTEGER, so two rows with the same lastupdate
        // value cannot coexist. All of its other columns are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `msg` (`lastupdate` INTEGER NOT NULL, `mtype` TEXT, `dayofweek` TEXT, `stime` TEXT, `etime` TEXT, `stype` TEXT, `soption` TEXT, `imgpath` TEXT, `ad` TEXT, `message1` TEXT, `message2` TEXT, `allday` TEXT, `sendOnAbs` TEXT, `useyn` TEXT, PRIMARY KEY(`lastupdate`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `imagebox` (`iid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imgpath` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `telnumblock` (`tid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `num` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `telnumpermit` (`tid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `num` TEXT)");
        // callmsg gets an autoincrement seq key and also requires a non-null regdate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `callmsg` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `regdate` INTEGER NOT NULL, `category` TEXT, `title` TEXT, `imgpath` TEXT, `contents` TEXT, `updateDate` TEXT, `service_state` TEXT, `type` TEXT, `idx` TEXT)");
        // room_master_table holds a single fixed-id row with the identity hash. INSERT OR REPLACE
        // keeps it at that one row when the tables are created again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"50cfa60bb291e6ec1e930516dff23661\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five entity tables and leaves room_master_table in place, so a
        // destructive reset can rebuild them through createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `msg`");
        _db.execSQL("DROP TABLE IF EXISTS `imagebox`");
        _db.execSQL("DROP TABLE IF EXISTS `telnumblock`");
        _db.execSQL("DROP TABLE IF EXISTS `telnumpermit`");
        _db.execSQL("DROP TABLE IF EXISTS `callmsg`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks registered on the database builder. It is null when none were
        // added, hence the guard.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the live connection for the base class and sets up invalidation tracking on it
        // before the builder callbacks run, so a callback that queries already has tracking in
        // place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // on disk. Any difference in columns, types, nullability, primary-key position, foreign
        // keys or indices throws, naming the entity and both shapes. In each Column the boolean is
        // notNull and the last number is the 1-based position in the primary key, or 0 when the
        // column is not part of it.
        final HashMap<String, TableInfo.Column> _columnsMsg = new HashMap<String, TableInfo.Column>(14);
        // notNull true and key position 1, matching PRIMARY KEY(`lastupdate`) in createAllTables.
        _columnsMsg.put("lastupdate", new TableInfo.Column("lastupdate", "INTEGER", true, 1));
        _columnsMsg.put("mtype", new TableInfo.Column("mtype", "TEXT", false, 0));
        _columnsMsg.put("dayofweek", new TableInfo.Column("dayofweek", "TEXT", false, 0));
        _columnsMsg.put("stime", new TableInfo.Column("stime", "TEXT", false, 0));
        _columnsMsg.put("etime", new TableInfo.Column("etime", "TEXT", false, 0));
        _columnsMsg.put("stype", new TableInfo.Column("stype", "TEXT", false, 0));
        _columnsMsg.put("soption", new TableInfo.Column("soption", "TEXT", false, 0));
        _columnsMsg.put("imgpath", new TableInfo.Column("imgpath", "TEXT", false, 0));
        _columnsMsg.put("ad", new TableInfo.Column("ad", "TEXT", false, 0));
        _columnsMsg.put("message1", new TableInfo.Column("message1", "TEXT", false, 0));
        _columnsMsg.put("message2", new TableInfo.Column("message2", "TEXT", false, 0));
        _columnsMsg.put("allday", new TableInfo.Column("allday", "TEXT", false, 0));
        _columnsMsg.put("sendOnAbs", new TableInfo.Column("sendOnAbs", "TEXT", false, 0));
        _columnsMsg.put("useyn", new TableInfo.Column("useyn", "TEXT", false, 0));
        // Both sets stay empty for every table here. No table declares foreign keys or indices, so
        // the table found on disk must have none either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMsg = new TableInfo("msg", _columnsMsg, _foreignKeysMsg, _indicesMsg);
        final TableInfo _existingMsg = TableInfo.read(_db, "msg");
        if (! _infoMsg.equals(_existingMsg)) {
          throw new IllegalStateException("Migration didn't properly handle msg(mms5.onepagebook.com.onlyonesms.db.entity.Msg).\n"
                  + " Expected:\n" + _infoMsg + "\n"
                  + " Found:\n" + _existingMsg);
        }
        final HashMap<String, TableInfo.Column> _columnsImageBox = new HashMap<String, TableInfo.Column>(2);
        // iid is notNull with key position 1, mirroring INTEGER PRIMARY KEY AUTOINCREMENT NOT
        // NULL.
        _columnsImageBox.put("iid", new TableInfo.Column("iid", "INTEGER", true, 1));
        _columnsImageBox.put("imgpath", new TableInfo.Column("imgpath", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageBox = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageBox = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageBox = new TableInfo("imagebox", _columnsImageBox, _foreignKeysImageBox, _indicesImageBox);
        final TableInfo _existingImageBox = TableInfo.read(_db, "imagebox");
        if (! _infoImageBox.equals(_existingImageBox)) {
          throw new IllegalStateException("Migration didn't properly handle imagebox(mms5.onepagebook.com.onlyonesms.db.entity.ImageBox).\n"
                  + " Expected:\n" + _infoImageBox + "\n"
                  + " Found:\n" + _existingImageBox);
        }
        final HashMap<String, TableInfo.Column> _columnsTelNumBlock = new HashMap<String, TableInfo.Column>(3);
        _columnsTelNumBlock.put("tid", new TableInfo.Column("tid", "INTEGER", true, 1));
        _columnsTelNumBlock.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTelNumBlock.put("num", new TableInfo.Column("num", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTelNumBlock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTelNumBlock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTelNumBlock = new TableInfo("telnumblock", _columnsTelNumBlock, _foreignKeysTelNumBlock, _indicesTelNumBlock);
        final TableInfo _existingTelNumBlock = TableInfo.read(_db, "telnumblock");
        if (! _infoTelNumBlock.equals(_existingTelNumBlock)) {
          throw new IllegalStateException("Migration didn't properly handle telnumblock(mms5.onepagebook.com.onlyonesms.db.entity.TelNumBlock).\n"
                  + " Expected:\n" + _infoTelNumBlock + "\n"
                  + " Found:\n" + _existingTelNumBlock);
        }
        final HashMap<String, TableInfo.Column> _columnsTelNumPermit = new HashMap<String, TableInfo.Column>(3);
        _columnsTelNumPermit.put("tid", new TableInfo.Column("tid", "INTEGER", true, 1));
        _columnsTelNumPermit.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTelNumPermit.put("num", new TableInfo.Column("num", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTelNumPermit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTelNumPermit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTelNumPermit = new TableInfo("telnumpermit", _columnsTelNumPermit, _foreignKeysTelNumPermit, _indicesTelNumPermit);
        final TableInfo _existingTelNumPermit = TableInfo.read(_db, "telnumpermit");
        if (! _infoTelNumPermit.equals(_existingTelNumPermit)) {
          throw new IllegalStateException("Migration didn't properly handle telnumpermit(mms5.onepagebook.com.onlyonesms.db.entity.TelNumPermit).\n"
                  + " Expected:\n" + _infoTelNumPermit + "\n"
                  + " Found:\n" + _existingTelNumPermit);
        }
        final HashMap<String, TableInfo.Column> _columnsCallMsg = new HashMap<String, TableInfo.Column>(10);
        _columnsCallMsg.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1));
        // regdate is notNull but has key position 0, because only seq forms the key.
        _columnsCallMsg.put("regdate", new TableInfo.Column("regdate", "INTEGER", true, 0));
        _columnsCallMsg.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsCallMsg.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsCallMsg.put("imgpath", new TableInfo.Column("imgpath", "TEXT", false, 0));
        _columnsCallMsg.put("contents", new TableInfo.Column("contents", "TEXT", false, 0));
        _columnsCallMsg.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0));
        _columnsCallMsg.put("service_state", new TableInfo.Column("service_state", "TEXT", false, 0));
        _columnsCallMsg.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsCallMsg.put("idx", new TableInfo.Column("idx", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallMsg = new TableInfo("callmsg", _columnsCallMsg, _foreignKeysCallMsg, _indicesCallMsg);
        final TableInfo _existingCallMsg = TableInfo.read(_db, "callmsg");
        if (! _infoCallMsg.equals(_existingCallMsg)) {
          throw new IllegalStateException("Migration didn't properly handle callmsg(mms5.onepagebook.com.onlyonesms.db.entity.CallMsg).\n"
                  + " Expected:\n" + _infoCallMsg + "\n"
                  + " Found:\n" + _existingCallMsg);
        }
      }
    }, "50cfa60bb291e6ec1e930516dff23661", "3b396ba14a3a342b9b2242a24e552431");
    // The helper opens the file named by configuration.name (a null name gives an in-memory
    // database) with the callback above. Creation, schema checks and onOpen therefore all run
    // through that delegate when the database is first opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the tables created above. A write to any of them notifies observers
    // registered on the tracker.
    return new InvalidationTracker(this, "msg","imagebox","telnumblock","telnumpermit","callmsg");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs run in one transaction, so either every table is emptied or, if one
      // statement fails, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `msg`");
      _db.execSQL("DELETE FROM `imagebox`");
      _db.execSQL("DELETE FROM `telnumblock`");
      _db.execSQL("DELETE FROM `telnumpermit`");
      _db.execSQL("DELETE FROM `callmsg`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even on failure, and commits only if setTransactionSuccessful was reached.
      super.endTransaction();
      // A full WAL checkpoint folds the write-ahead log into the main file. VACUUM then reclaims
      // the freed pages. SQLite refuses VACUUM inside a transaction, so it is skipped while an
      // outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MsgDao getMsgDao() {
    // Fast path with no lock once the DAO exists. The second null check under the lock stops two
    // threads that both saw null from building two instances.
    if (_msgDao != null) {
      return _msgDao;
    } else {
      synchronized(this) {
        if(_msgDao == null) {
          _msgDao = new MsgDao_Impl(this);
        }
        return _msgDao;
      }
    }
  }

  @Override
  public ImageBoxDao getImageBoxDao() {
    // Same double-checked lazy creation as getMsgDao, caching one ImageBoxDao bound to this
    // database.
    if (_imageBoxDao != null) {
      return _imageBoxDao;
    } else {
      synchronized(this) {
        if(_imageBoxDao == null) {
          _imageBoxDao = new ImageBoxDao_Impl(this);
        }
        return _imageBoxDao;
      }
    }
  }

  @Override
  public TelNumPermitDao getTelNumPermitDao() {
    // Same lazy creation, yielding one shared TelNumPermitDao.
    if (_telNumPermitDao != null) {
      return _telNumPermitDao;
    } else {
      synchronized(this) {
        if(_telNumPermitDao == null) {
          _telNumPermitDao = new TelNumPermitDao_Impl(this);
        }
        return _telNumPermitDao;
      }
    }
  }

  @Override
  public TelNumBlockDao getTelNumBlockDao() {
    // Same lazy creation, yielding one shared TelNumBlockDao.
    if (_telNumBlockDao != null) {
      return _telNumBlockDao;
    } else {
      synchronized(this) {
        if(_telNumBlockDao == null) {
          _telNumBlockDao = new TelNumBlockDao_Impl(this);
        }
        return _telNumBlockDao;
      }
    }
  }

  @Override
  public CallMsgDao getCallMsgDao() {
    // Same lazy creation, yielding one shared CallMsgDao.
    if (_callMsgDao != null) {
      return _callMsgDao;
    } else {
      synchronized(this) {
        if(_callMsgDao == null) {
          _callMsgDao = new CallMsgDao_Impl(this);
        }
        return _callMsgDao;
      }
    }
  }
}
