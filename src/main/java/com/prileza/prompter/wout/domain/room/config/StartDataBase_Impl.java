package com.prileza.prompter.wout.domain.room.config;

import dao.FileDao;
import dao.FileDao_Impl;

import h5.h_2;
import h5.q_2;
import h5.w_2;
import h5.y_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l5.i_2;
import l5.j_2;

@SuppressWarnings("all")
public final class StartDataBase_Impl extends StartDataBase {
  /**
   * Volatile, so that the lock-free read in dao() sees an instance fully built by another thread.
   */
  public volatile FileDao daoInstance;

  @Override
  public j_2 h(h_2 config) {
    // The first string after this callback must equal the identity_hash value written below;
    // change both together whenever the m_text schema changes.
    final y_2 _openCallback = new y_2(config, new y_2.b_2(1) {
      @Override
      public void a(final i_2 db) {
        // Column types, NOT NULL flags and the primary key here must match the expectations built
        // in g(), or that check returns false.
        db.K("CREATE TABLE IF NOT EXISTS `m_text` (`id` TEXT NOT NULL, `parentId` TEXT, `itemType` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `remarks` TEXT, PRIMARY KEY(`id`))");
        db.K("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the primary key keeps a single row with id 42, so running this
        // again overwrites the row rather than adding one.
        db.K("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '68d22c53d2e144f29429a8b2e92b48e4')");
      }

      @Override
      public void b(final i_2 db) {
        // Only m_text is dropped; after that, each entry of h, if h is not null, is handed the
        // same db.
        db.K("DROP TABLE IF EXISTS `m_text`");
        if (StartDataBase_Impl.this.h != null) {
          for (int _i = 0, _size = StartDataBase_Impl.this.h.size(); _i < _size; _i++) {
            ((w_2.b_2) StartDataBase_Impl.this.h.get(_i)).b(db);
          }
        }
      }

      @Override
      public void c(final i_2 db) {
        if (StartDataBase_Impl.this.h != null) {
          for (int _i = 0, _size = StartDataBase_Impl.this.h.size(); _i < _size; _i++) {
            ((w_2.b_2) StartDataBase_Impl.this.h.get(_i)).a(db);
          }
        }
      }

      @Override
      public void d(final i_2 db) {
        // Order: db is stored in a before w(db) runs and before any entry of h is called.
        StartDataBase_Impl.this.a = db;
        StartDataBase_Impl.this.w(db);
        if (StartDataBase_Impl.this.h != null) {
          for (int _i = 0, _size = StartDataBase_Impl.this.h.size(); _i < _size; _i++) {
            ((w_2.b_2) StartDataBase_Impl.this.h.get(_i)).c(db);
          }
        }
      }

      @Override
      public void e(final i_2 db) {
      }

      @Override
      public void f(final i_2 db) {
        j5.b_2.b(db);
      }

      @Override
      public y_2.c_2 g(final i_2 db) {
        // Expected shape of m_text: id is the only column with key position 1, and only parentId
        // and remarks may be null.
        final HashMap _columnsMTEXT = new HashMap(8);
        _columnsMTEXT.put("id", new j5.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsMTEXT.put("parentId", new j5.d_2.a_2("parentId", "TEXT", false, 0, null, 1));
        _columnsMTEXT.put("itemType", new j5.d_2.a_2("itemType", "INTEGER", true, 0, null, 1));
        _columnsMTEXT.put("title", new j5.d_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsMTEXT.put("content", new j5.d_2.a_2("content", "TEXT", true, 0, null, 1));
        _columnsMTEXT.put("createTime", new j5.d_2.a_2("createTime", "INTEGER", true, 0, null, 1));
        _columnsMTEXT.put("updateTime", new j5.d_2.a_2("updateTime", "INTEGER", true, 0, null, 1));
        _columnsMTEXT.put("remarks", new j5.d_2.a_2("remarks", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysMTEXT = new HashSet(0);
        final HashSet _indicesMTEXT = new HashSet(0);
        final j5.d_2 _infoMTEXT = new j5.d_2("m_text", _columnsMTEXT, _foreignKeysMTEXT, _indicesMTEXT);
        final j5.d_2 _existingMTEXT = j5.d_2.a(db, "m_text");
        // Any difference in columns, foreign keys or indices gives a false result whose message
        // names the entity class and prints both shapes.
        if (!_infoMTEXT.equals(_existingMTEXT)) {
          return new y_2.c_2(false, "m_text(com.prileza.prompter.wout.domain.room.po.TextEntity).\n"
                  + " Expected:\n" + _infoMTEXT + "\n"
                  + " Found:\n" + _existingMTEXT);
        }
        return new y_2.c_2(true, null);
      }
    }, "68d22c53d2e144f29429a8b2e92b48e4", "837df16c065db93dbd1d3426e3e9dea4");
    final j_2.b_2 _sqliteConfig = j_2.b_2.a(config.a).c(config.b).b(_openCallback).a();
    final j_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public q_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // m_text is the only table passed; both the shadow-table map and the view map are empty.
    return new q_2(this, _shadowTablesMap, _viewTables, "m_text");
  }

  @Override
  public Map q() {
    final HashMap _typeConvertersMap = new HashMap();
    _typeConvertersMap.put(FileDao.class, FileDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set p() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<i5.a_2> j(final Map autoMigrationSpecs) {
    // There are no auto-migrations; the returned list is empty.
    return Arrays.asList(new i5.a_2[0]);
  }

  @Override
  public FileDao dao() {
    // Double-checked locking: once daoInstance is set, the lock is skipped, and the second check
    // under the lock means only one FileDao_Impl is ever created.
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
