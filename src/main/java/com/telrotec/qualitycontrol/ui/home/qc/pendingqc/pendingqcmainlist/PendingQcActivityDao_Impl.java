/*
 * Stores and reads key-value rows in the pending_qc_activity_db table through Room, using the
 * integer key mkeyqca and the string value mvalueqca. The constructor prepares one insert adapter
 * and two reusable statements on the shared database. Each write method acquires its statement,
 * runs it in a transaction and then releases it, while the read builds a new query each time. All
 * methods first call assertNotSuspendingTransaction on the database.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class PendingQcActivityDao_Impl implements PendingQcActivityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PendingQcActivityDb> __insertionAdapterOfPendingQcActivityDb;

  private final SharedSQLiteStatement __preparedStmtOfUpdateqca;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPendingQcActivityDao;

  public PendingQcActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingQcActivityDb = new EntityInsertionAdapter<PendingQcActivityDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete a conflicting row and write the new one, instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `pending_qc_activity_db` (`mkeyqca`,`mvalueqca`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingQcActivityDb value) {
        // Placeholders are 1-based; a null key or value is bound as SQL NULL rather than passed to
        // bindLong or bindString.
        if (value.getMkeyqca() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMkeyqca());
        }
        if (value.getMvalueqca() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMvalueqca());
        }
      }
    };
    this.__preparedStmtOfUpdateqca = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Reused through acquire and release, so the compiled statement is shared between calls
        // rather than rebuilt each time.
        final String _query = "UPDATE pending_qc_activity_db SET mvalueqca = ? WHERE mkeyqca =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPendingQcActivityDao = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pending_qc_activity_db";
        return _query;
      }
    };
  }

  @Override
  public void insertqca(final PendingQcActivityDb pendingQcActivityDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPendingQcActivityDb.insert(pendingQcActivityDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateqca(int key, String val) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateqca.acquire();
    // Bind order follows the SQL: the new value is placeholder 1 and the key is placeholder 2.
    // Example: updateqca(7, "done") sets mvalueqca to "done" in the row whose mkeyqca is 7, and
    // changes nothing if no row has that key.
    int _argIndex = 1;
    if (val == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, val);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, key);
    // Values are bound before the transaction begins. The finally block ends the transaction and
    // releases the statement even if the update throws, so the shared statement goes back for
    // reuse.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateqca.release(_stmt);
    }
  }

  @Override
  public void deleteAllPendingQcActivityDao() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPendingQcActivityDao.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPendingQcActivityDao.release(_stmt);
    }
  }

  @Override
  public String getValueListqca(int key) {
    final String _sql = "SELECT mvalueqca from pending_qc_activity_db WHERE mkeyqca =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read. If no row matches, or the stored value is NULL, the result is
      // null, so callers cannot tell a missing key from a null value.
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
      // Returns the query object to Room's pool after the cursor is closed, so this object must
      // not be used after this point.
      _statement.release();
    }
  }

  /**
   * Declares no type converters, since these columns map directly to SQLite integer and text
   * values.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
