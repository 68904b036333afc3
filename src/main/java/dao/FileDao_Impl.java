/*
 * Implements FileDao on top of Room: an insertion adapter and a deletion adapter are built once in
 * the constructor and shared by every call. Each write runs inside CoroutinesRoom.execute and its
 * own transaction, so a batch is committed as a whole or rolled back as a whole. getAll runs the
 * select outside a transaction, with a cancellation signal, and maps each cursor row back into a
 * FileEntity. Dates travel as millisecond longs through DateConverter in both directions.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.DateConverter;
import entity.FileEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FileDao_Impl implements FileDao {
  // The database is shared by both adapters and every query; all work is passed to it.
  private final RoomDatabase __db;

  // The statement is INSERT OR REPLACE, so a FileEntity whose id already exists overwrites that
  // row.
  private final EntityInsertionAdapter<FileEntity> __insertionAdapterOfFileEntity;

  // Used for both deleteFile and deleteFiles; rows are matched only by id.
  private final EntityDeletionOrUpdateAdapter<FileEntity> __deletionAdapterOfFileEntity;

  public FileDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileEntity = new EntityInsertionAdapter<FileEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column order here must match the bind indexes 1 to 8 below. The itemType and
        // updateTime columns receive the entity's type and lastModified fields.
        return "INSERT OR REPLACE INTO `m_text` (`id`,`parentId`,`itemType`,`title`,`content`,`createTime`,`updateTime`,`remarks`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final FileEntity entity) {
        statement.bindString(1, entity.getId());
        // parentId and remarks are the only nullable columns, so they are the only ones that may
        // be bound as NULL. A null parentId stores the row at the top level.
        if (entity.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getParentId());
        }
        // The Int type is widened to a long for binding, so 0 stays 0 and 1 stays 1.
        statement.bindLong(3, entity.getType());
        statement.bindString(4, entity.getTitle());
        statement.bindString(5, entity.getContent());
        // Both dates are stored as epoch milliseconds; a Date of 1000 ms is written as 1000.
        statement.bindLong(6, DateConverter.INSTANCE.fromDate(entity.getCreateTime()));
        statement.bindLong(7, DateConverter.INSTANCE.fromDate(entity.getLastModified()));
        if (entity.getRemarks() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRemarks());
        }
      }
    };
    this.__deletionAdapterOfFileEntity = new EntityDeletionOrUpdateAdapter<FileEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is compared, so an entity whose other fields are stale still deletes its
        // row. An id that has no row deletes nothing and raises no error.
        return "DELETE FROM `m_text` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final FileEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
  }

  @Override
  public Object insertFiles(final FileEntity[] files, final Continuation<? super Unit> $completion) {
    // The true argument tells Room that this work runs in a transaction. The explicit begin,
    // success and end calls below make a vararg batch atomic: if one insert throws, endTransaction
    // runs without success and everything rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty array binds nothing and commits an empty transaction.
          __insertionAdapterOfFileEntity.insert(files);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteFile(final FileEntity file, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The single delete follows the same begin, success and end pattern as insert.
          __deletionAdapterOfFileEntity.handle(file);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteFiles(final FileEntity[] files, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity's id is bound and the statement is run once per entity, all inside this
          // one transaction.
          __deletionAdapterOfFileEntity.handleMultiple(files);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<FileEntity>> $completion) {
    final String _sql = "SELECT * FROM m_text";
    // The query has no parameters, so it is acquired with 0 arguments. It is released in the
    // finally block once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read outside a transaction, unlike the writes above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FileEntity>>() {
      @Override
      public List<FileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once before the loop. A missing column throws
          // here instead of giving a wrong value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          // The list is sized in advance to the row count, so it does not grow while rows are
          // read.
          final List<FileEntity> _result = new ArrayList<FileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            // Nullable columns are checked with isNull first, so a NULL parentId or remarks
            // becomes null and not a string.
            final String _tmpParentId = _cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId);
            final int _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent = _cursor.getString(_cursorIndexOfContent);
            // The stored milliseconds go back through DateConverter, so 1000 becomes a Date of
            // 1000 ms.
            final Date _tmpCreateTime = DateConverter.INSTANCE.toDate(_cursor.getLong(_cursorIndexOfCreateTime));
            final Date _tmpLastModified = DateConverter.INSTANCE.toDate(_cursor.getLong(_cursorIndexOfLastModified));
            final String _tmpRemarks = _cursor.isNull(_cursorIndexOfRemarks) ? null : _cursor.getString(_cursorIndexOfRemarks);
            _result.add(new FileEntity(_tmpId, _tmpParentId, _tmpType, _tmpTitle, _tmpContent, _tmpCreateTime, _tmpLastModified, _tmpRemarks));
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list; DateConverter is called directly through its object instance above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
