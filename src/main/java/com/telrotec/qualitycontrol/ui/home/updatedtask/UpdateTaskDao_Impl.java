/*
 * Stores and reads string key/value pairs in the SQLite table update_task_table through Room. The
 * constructor prepares three statements once: an insert adapter, a value update keyed by mkey, and
 * a delete of every row. Each public method checks that it is not inside a suspending transaction,
 * runs its statement, and closes or releases what it borrowed before returning. Writes run inside
 * a transaction that is rolled back if the statement throws, because endTransaction runs without
 * setTransactionSuccessful.
 */
package com.telrotec.qualitycontrol.ui.home.updatedtask;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class UpdateTaskDao_Impl implements UpdateTaskDao {
  private final RoomDatabase __db;

  /**
   * Turns an UpdatedTaskDb into the two bound parameters of the insert, so callers never build SQL
   * themselves.
   */
  private final EntityInsertionAdapter<UpdatedTaskDb> __insertionAdapterOfUpdatedTaskDb;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUpdateTable;

  public UpdateTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpdatedTaskDb = new EntityInsertionAdapter<UpdatedTaskDb>(__db) {
      @Override
      public String createQuery() {
        // When a row conflicts with an existing row on a unique constraint, OR REPLACE deletes the
        // old row and writes this one instead of failing.
        return "INSERT OR REPLACE INTO `update_task_table` (`mkey`,`mvalue`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdatedTaskDb value) {
        // A null key or value is stored as SQL NULL rather than throwing.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value is parameter 1 and the key is parameter 2, matching the binding order in
        // update below.
        final String _query = "UPDATE update_task_table SET mvalue = ? WHERE mkey =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUpdateTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM update_task_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UpdatedTaskDb updatetask) {
    // Room rejects this blocking call when it runs inside a coroutine transaction, where it could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpdatedTaskDb.insert(updatetask);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String key, final String value) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls, so it must be released in the finally block or
    // later calls cannot acquire it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value);
    }
    _argIndex = 2;
    // A null key binds NULL, and mkey = NULL never matches in SQL, so nothing is updated.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void deleteAllUpdateTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUpdateTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUpdateTable.release(_stmt);
    }
  }

  @Override
  public String getValueList(final String key) {
    // Returns only the first matching row's mvalue, or null when no row matches; a stored NULL
    // also gives null, so the two cases look the same.
    final String _sql = "SELECT mvalue from update_task_table WHERE mkey =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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
      // The cursor is closed and the query object released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * An empty list means these queries need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
