/*
 * Stores and reads string key/value pairs in business_Db through the Room database handle given to
 * the constructor. Writes borrow one of the compiled statements built once in the constructor,
 * bind it, run it inside a transaction and hand it back in a finally block. Reads borrow a pooled
 * RoomSQLiteQuery, run it through DBUtil.query and always close the cursor and release the query,
 * even when reading throws. Insert replaces a row whose key already exists, while update only
 * changes a row that is already there. Every database method blocks the calling thread and refuses
 * to run inside a suspending transaction.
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
 * Works on business_Db as QualityRoomDatabase_Impl creates it: the entity's key is stored in
 * mkeyUser (the primary key) and its value in mvalueUser.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BusinessDao_Impl implements BusinessDao {
  // Handle used by every method for transactions, compiled statements and queries.
  private final RoomDatabase __db;

  // Compiles the insert once and reuses it, binding the key to placeholder 1 and the value to
  // placeholder 2.
  private final EntityInsertionAdapter<BusinessDb> __insertionAdapterOfBusinessDb;

  // Each shared statement holds one SQL text and hands out the same compiled statement while no
  // other caller holds it, so every acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteParticularUserFromTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BusinessDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBusinessDb = new EntityInsertionAdapter<BusinessDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE keys on mkeyUser: inserting key "a" with "1" and then "a" with "2" leaves one
        // row holding "2".
        return "INSERT OR REPLACE INTO `business_Db` (`mkeyUser`,`mvalueUser`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BusinessDb value) {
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
        final String _query = "Update business_Db SET  mvalueUser =? WHERE mkeyUser =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteParticularUserFromTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM business_Db WHERE mkeyUser = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM business_Db";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BusinessDb mBusinessDb) {
    // The check runs before beginTransaction, so a call from inside a coroutine transaction fails
    // before anything is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBusinessDb.insert(mBusinessDb);
      // If insert throws, this is skipped and endTransaction rolls the write back instead of
      // committing it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String mmkey, final String mmvalue) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Placeholder 1 is the new value from the SET clause, so mmvalue is bound before mmkey.
    int _argIndex = 1;
    if (mmvalue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mmvalue);
    }
    _argIndex = 2;
    if (mmkey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mmkey);
    }
    __db.beginTransaction();
    try {
      // A key with no row changes nothing and adds no row, unlike insert.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement even when the update throws; without
      // it the next acquire would have to compile a new statement.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void deleteParticularUserFromTable(final String mmkey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParticularUserFromTable.acquire();
    int _argIndex = 1;
    if (mmkey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mmkey);
    }
    __db.beginTransaction();
    try {
      // Removes at most the one row with this key, since mkeyUser is the primary key; an absent
      // key deletes nothing.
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
      // No WHERE clause, so every row in business_Db is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public String getValue(final String mmkey) {
    // Null both when the key is absent and when its stored value is NULL; callers can't tell the
    // two apart from this result.
    return __queryString("SELECT  mvalueUser from business_Db where mkeyUser =?", mmkey);
  }

  @Override
  public String getValueBu(final String mmkey) {
    // Returns the key itself when it is stored, so callers use it as an existence check.
    return __queryString("SELECT  mkeyUser from business_Db where mkeyUser =?", mmkey);
  }

  @Override
  public Integer getRowCount(final String mmkey) {
    // count(*) always yields exactly one row, so this returns 0 for an absent key and 1 for a
    // stored one.
    final String _sql = "SELECT count(*) from business_Db where mkeyUser = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mmkey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mmkey);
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
  public BusinessDb[] getAllUsers() {
    final String _sql = "SELECT * from business_Db";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Rows come in whatever order SQLite returns them, as the query has no ORDER BY.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readBusinessDbArray(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BusinessDb[] getAllUsersNameLike(final String mmkeym) {
    // Matches the key with "=", not LIKE, so the array holds at most one element.
    final String _sql = "SELECT * from business_Db where mkeyUser = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mmkeym == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mmkeym);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readBusinessDbArray(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the first column of the first row, or null when nothing matches.
  private String __queryString(final String _sql, final String mmkey) {
    // The query text passed in must contain exactly one placeholder, which receives mmkey.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mmkey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mmkey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst is false on an empty result, which gives null rather than an exception.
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
      _statement.release();
    }
  }

  private static BusinessDb[] __readBusinessDbArray(final Cursor _cursor) {
    // Columns are found by name, so the order of columns in SELECT * doesn't matter; a column
    // missing from the cursor throws.
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "mkeyUser");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mvalueUser");
    // getCount sizes the array up front, so an empty table yields a zero-length array, never null.
    final BusinessDb[] _result = new BusinessDb[_cursor.getCount()];
    int _index = 0;
    // The cursor starts before the first row, so moveToNext visits each row once and fills _result
    // in order.
    while(_cursor.moveToNext()) {
      final BusinessDb _item;
      final String _tmpKey;
      if (_cursor.isNull(_cursorIndexOfKey)) {
        _tmpKey = null;
      } else {
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
      }
      final String _tmpValue;
      if (_cursor.isNull(_cursorIndexOfValue)) {
        _tmpValue = null;
      } else {
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
      }
      _item = new BusinessDb(_tmpKey,_tmpValue);
      _result[_index] = _item;
      _index ++;
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    // Both columns map straight to String, so no type converters are needed.
    return Collections.emptyList();
  }
}
