/*
 * Keeps rows of the pending_qc_parameter_db table in a Room database; each row holds an mId, an
 * mHeaderId and a text value, mvalueqcp. The constructor builds the insert, update and delete-all
 * statements once and keeps them for reuse. Each write method binds its arguments, runs in its own
 * transaction, and returns any shared statement in a finally block. The update and the single read
 * both pick a row by the pair of mId and mHeaderId, so callers must pass both ids to reach the row
 * an insert wrote.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist;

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
public final class PendingQcParameterDao_Impl implements PendingQcParameterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PendingQcParameterDb> __insertionAdapterOfPendingQcParameterDb;

  private final SharedSQLiteStatement __preparedStmtOfUpdatep;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPendingQcParameterDao;

  public PendingQcParameterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the three columns in the order the INSERT lists them. Each getter is checked for null
    // first because bindLong and bindString take plain values, so a missing id or value is stored
    // as SQL NULL.
    this.__insertionAdapterOfPendingQcParameterDb = new EntityInsertionAdapter<PendingQcParameterDb>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes on a unique or primary key makes SQLite delete
        // the old row first. Inserting the same key twice therefore leaves one row holding the
        // latest value.
        return "INSERT OR REPLACE INTO `pending_qc_parameter_db` (`mId`,`mHeaderId`,`mvalueqcp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingQcParameterDb value) {
        if (value.getMId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMId());
        }
        if (value.getMHeaderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMHeaderId());
        }
        if (value.getMvalueqcp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMvalueqcp());
        }
      }
    };
    // The shared statement is compiled once and reused. Every acquire must be matched by a
    // release, as both write methods below do in their finally blocks.
    this.__preparedStmtOfUpdatep = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE pending_qc_parameter_db SET mvalueqcp = ? WHERE mId =? and mHeaderId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPendingQcParameterDao = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pending_qc_parameter_db";
        return _query;
      }
    };
  }

  @Override
  public void insertp(final PendingQcParameterDb pendingQcParameterDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
      // back.
      __insertionAdapterOfPendingQcParameterDb.insert(pendingQcParameterDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatep(int id, int mHeaderId1, String valueqcp) {
    __db.assertNotSuspendingTransaction();
    // The UPDATE's placeholders run value, mId, mHeaderId, so index 1 gets the text and indexes 2
    // and 3 get the ids. Example: updatep(5, 2, "ok") changes only the row with mId 5 and
    // mHeaderId 2, and does nothing if no such row exists.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatep.acquire();
    int _argIndex = 1;
    if (valueqcp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, valueqcp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, mHeaderId1);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, inside finally, so it is returned
      // even when the update throws.
      __preparedStmtOfUpdatep.release(_stmt);
    }
  }

  @Override
  public void deleteAllPendingQcParameterDao() {
    __db.assertNotSuspendingTransaction();
    // Removes every row of the table in one statement and one transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPendingQcParameterDao.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPendingQcParameterDao.release(_stmt);
    }
  }

  @Override
  public String getValueListp(int id, int mHeaderId1) {
    final String _sql = "SELECT mvalueqcp from pending_qc_parameter_db WHERE mId =? and mHeaderId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, mHeaderId1);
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
      // The cursor is closed and the pooled query released inside finally, so both happen even if
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since every column is bound as a long or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
