/*
 * Reads and writes the activity_Db table through Room's RoomDatabase. Each write first calls
 * assertNotSuspendingTransaction, then runs in a transaction that is marked successful only after
 * the statement runs, so a thrown exception rolls it back. Update and delete reuse one
 * SharedSQLiteStatement each, acquired per call and released in finally. Each query acquires a
 * RoomSQLiteQuery, binds it, reads the cursor, and closes and releases both in finally. A null
 * string argument is bound as SQL NULL, and in SQLite "= NULL" is never true, so a null key
 * matches no row.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Works on activity_Db as QualityRoomDatabase_Impl creates it. Rows are keyed by (id, documentNo),
 * so the same activity id can be cached once for each document.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityDao_Impl implements ActivityDao {
  // Used to open the transactions and run the queries.
  private final RoomDatabase __db;

  // OR REPLACE deletes any row that conflicts on a unique key before inserting, so inserting a
  // duplicate key overwrites the row instead of failing.
  private final EntityInsertionAdapter<ActivityDb> __insertionAdapterOfActivityDb;

  // Compiled once and shared across calls; acquire hands it out and release returns it.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteParticularUserFromTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityDb = new EntityInsertionAdapter<ActivityDb>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 4 used in bind.
        return "INSERT OR REPLACE INTO `activity_Db` (`documentNo`,`id`,`description`,`constructionDetailId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityDb value) {
        if (value.getDocumentNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumentNo());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          // The Integer id is unboxed to a long for SQLite.
          stmt.bindLong(2, value.getId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getConstructionDetailId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getConstructionDetailId());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Besides id and documentNo, constructionDetailId must also match, so a row whose
        // constructionDetailId differs or is NULL is left unchanged.
        final String _query = "Update activity_Db SET  description =? WHERE id =? AND documentNo =? AND constructionDetailId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteParticularUserFromTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every activity row for the given document number.
        final String _query = "DELETE FROM activity_Db WHERE documentNo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM activity_Db";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ActivityDb mActivityDb) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityDb.insert(mActivityDb);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction ends even when the insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final int id, final String description, final String documentNo,
      final String constructionDetailId) {
    __db.assertNotSuspendingTransaction();
    // Returns the shared statement when it is free, otherwise a new one; the finally block
    // releases it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Placeholder 1 is the new description from the SET clause; the key values follow it.
    int _argIndex = 1;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    _argIndex = 2;
    // id is a primitive int, so unlike the string arguments it has no null branch.
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    if (documentNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, documentNo);
    }
    _argIndex = 4;
    if (constructionDetailId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, constructionDetailId);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, so an update that matches nothing returns silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so another call can reuse the statement.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void deleteParticularUserFromTable(final String documentNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParticularUserFromTable.acquire();
    int _argIndex = 1;
    if (documentNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, documentNo);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteParticularUserFromTable.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Clears the whole table, across all documents.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public String getValue(final String documentNo, final int id) {
    // The placeholders follow the query text: id first, then documentNo.
    final String _sql = "SELECT  description from activity_Db where id =? AND documentNo = ?";
    // The 2 is the number of ? placeholders bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (documentNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, documentNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // A missing row and a NULL description both return null, so callers cannot tell them apart.
      // If several rows match, only the first is read.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's pool for reuse.
      _statement.release();
    }
  }

  @Override
  public Integer getRowCount(final String documentNo) {
    // count(*) always yields one row, so a document with no rows gives 0, not null.
    final String _sql = "SELECT count(*) from activity_Db where documentNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (documentNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, documentNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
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
  public ActivityDb[] getAllUsers() {
    // Reads every row, whatever its document.
    final String _sql = "SELECT * from activity_Db";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readActivityDbArray(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ActivityDb[] getAllUsersNameLike(final String documentNo) {
    // Compares documentNo with =, so only an exact match is returned.
    final String _sql = "SELECT * from activity_Db where documentNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (documentNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, documentNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readActivityDbArray(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Both SELECT * queries read the same columns, so they share this row reader. An empty result
  // gives a zero-length array, never null.
  private static ActivityDb[] __readActivityDbArray(final Cursor _cursor) {
    // Columns are found by name, and getColumnIndexOrThrow throws if one is absent from the
    // result.
    final int _cursorIndexOfDocumentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNo");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfConstructionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "constructionDetailId");
    // Sized from getCount before iterating, and each moveToNext fills the next slot. For example,
    // 3 rows fill indexes 0, 1 and 2.
    final ActivityDb[] _result = new ActivityDb[_cursor.getCount()];
    int _index = 0;
    while(_cursor.moveToNext()) {
      final ActivityDb _item;
      _item = new ActivityDb();
      final String _tmpDocumentNo;
      if (_cursor.isNull(_cursorIndexOfDocumentNo)) {
        _tmpDocumentNo = null;
      } else {
        _tmpDocumentNo = _cursor.getString(_cursorIndexOfDocumentNo);
      }
      _item.setDocumentNo(_tmpDocumentNo);
      final Integer _tmpId;
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        // The column is read with getInt and boxed into the Integer id.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
      }
      _item.setId(_tmpId);
      final String _tmpDescription;
      if (_cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
      }
      _item.setDescription(_tmpDescription);
      final String _tmpConstructionDetailId;
      if (_cursor.isNull(_cursorIndexOfConstructionDetailId)) {
        _tmpConstructionDetailId = null;
      } else {
        _tmpConstructionDetailId = _cursor.getString(_cursorIndexOfConstructionDetailId);
      }
      _item.setConstructionDetailId(_tmpConstructionDetailId);
      _result[_index] = _item;
      _index ++;
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    // The entity needs no type converters.
    return Collections.emptyList();
  }
}
