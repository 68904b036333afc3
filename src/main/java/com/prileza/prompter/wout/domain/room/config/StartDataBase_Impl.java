/*
 * Supplies the concrete database: the open helper that creates, drops, validates and opens the
 * m_text table, the invalidation tracker over that table, table clearing, and the DAO.
 * createOpenHelper() wraps a RoomOpenHelper delegate into the helper built by
 * config.sqliteOpenHelperFactory, and the delegate's hooks run as the SQLite file is created,
 * opened or migrated. The mCallbacks list from RoomDatabase is handed the db on create, open and
 * destructive migration. dao() builds at most one FileDao_Impl per database instance, on first
 * use, under a lock.
 */
package com.prileza.prompter.wout.domain.room.config;

import dao.FileDao;
import dao.FileDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public final class StartDataBase_Impl extends StartDataBase {
  /**
   * Written only under the lock in dao(); volatile so a thread that reads it without the lock sees
   * a fully built FileDao_Impl.
   */
  public volatile FileDao daoInstance;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version this delegate handles, matching version = 1 on StartDataBase.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Column types, NOT NULL flags and the primary key here must match the expectations built
        // in onValidateSchema(), or that check returns false.
        db.execSQL("CREATE TABLE IF NOT EXISTS `m_text` (`id` TEXT NOT NULL, `parentId` TEXT, `itemType` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `remarks` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash stored in row 42 must equal the first hash string passed to
        // RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '68d22c53d2e144f29429a8b2e92b48e4')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only m_text is dropped; after that, each entry of mCallbacks, if it is not null, is handed the
        // same db.
        db.execSQL("DROP TABLE IF EXISTS `m_text`");
        if (StartDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = StartDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) StartDataBase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Only forwards db to the onCreate of each registered callback, and only when mCallbacks
        // is not null.
        if (StartDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = StartDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) StartDataBase_Impl.this.mCallbacks.get(_i)).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Order: db is stored in mDatabase before internalInitInvalidationTracker(db) runs and before
        // any entry of mCallbacks is called.
        StartDataBase_Impl.this.mDatabase = db;
        StartDataBase_Impl.this.internalInitInvalidationTracker(db);
        if (StartDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = StartDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) StartDataBase_Impl.this.mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected shape of m_text: eight columns, id the only primary-key column at position 1,
        // parentId and remarks the only nullable ones, and no foreign keys or indices.
        final HashMap _columnsMTEXT = new HashMap(8);
        _columnsMTEXT.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMTEXT.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
        _columnsMTEXT.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0, null, 1));
        _columnsMTEXT.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsMTEXT.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsMTEXT.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsMTEXT.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        _columnsMTEXT.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysMTEXT = new HashSet(0);
        final HashSet _indicesMTEXT = new HashSet(0);
        final TableInfo _infoMTEXT = new TableInfo("m_text", _columnsMTEXT, _foreignKeysMTEXT, _indicesMTEXT);
        final TableInfo _existingMTEXT = TableInfo.read(db, "m_text");
        // TableInfo.equals compares the expected shape with what TableInfo.read found in the file;
        // any difference fails validation, and the message lists both shapes.
        if (!_infoMTEXT.equals(_existingMTEXT)) {
          return new RoomOpenHelper.ValidationResult(false, "m_text(com.prileza.prompter.wout.domain.room.po.TextEntity).\n"
                  + " Expected:\n" + _infoMTEXT + "\n"
                  + " Found:\n" + _existingMTEXT);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "68d22c53d2e144f29429a8b2e92b48e4", "837df16c065db93dbd1d3426e3e9dea4");
    // The helper is built from the caller's context and file name with the RoomOpenHelper above as
    // its callback, so all the delegate hooks run through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks changes to m_text only; with no shadow tables or views, both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "m_text");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes every row but keeps the table, unlike dropAllTables.
      _db.execSQL("DELETE FROM `m_text`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM sit in finally, so they run even when the DELETE fails; VACUUM
      // is skipped while the connection is still in a transaction, since SQLite rejects VACUUM
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps FileDao to the converter classes its implementation reports it needs.
    _typeConvertersMap.put(FileDao.class, FileDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs here and, below, no auto-migrations, in line with the database being
    // at version 1.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public FileDao dao() {
    // Double-checked locking: the unlocked read returns the cached DAO, and the second null check
    // under the lock keeps two threads from each building one.
    if (daoInstance != null) {
      return daoInstance;
    } else {
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new FileDao_Impl(this);
        }
        return daoInstance;
      }
    }
  }
}
