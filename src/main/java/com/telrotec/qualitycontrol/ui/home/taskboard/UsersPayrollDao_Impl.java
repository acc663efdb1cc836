/*
 * Keeps user rows of key, value and department in users_payroll_Db and answers lookups by key, by
 * substring of the key and by value. Inserts leave an existing row untouched, so a stored user is
 * changed through update, which rewrites value and department together. Writes borrow one of three
 * shared compiled statements, bind through __bind, run in a transaction and release in a finally
 * block. List reads go through __queryUsers and single-string reads through __queryString; both
 * close the cursor and release the pooled query. Every database method blocks the thread and fails
 * inside a suspending transaction.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Works on users_payroll_Db as QualityRoomDatabase_Impl creates it: the entity's key is stored in
 * mkeyUser (the primary key), beside mvalueUser and department.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UsersPayrollDao_Impl implements UsersPayrollDao {
  private final RoomDatabase __db;

  // Compiled once and reused, bound with key, value and department in that order.
  private final EntityInsertionAdapter<UsersPayrollDb> __insertionAdapterOfUsersPayrollDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteParticularUserFromTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public UsersPayrollDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsersPayrollDb = new EntityInsertionAdapter<UsersPayrollDb>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps the stored row when mkeyUser already exists.
        return "INSERT OR IGNORE INTO `users_payroll_Db` (`mkeyUser`,`mvalueUser`,`department`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UsersPayrollDb value) {
        __bind(stmt, 1, value.getKey());
        __bind(stmt, 2, value.getMvalueUser());
        __bind(stmt, 3, value.getDepartment());
      }
    };
    this.__preparedStmtOfDeleteAllUserTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every user row is removed.
        final String _query = "DELETE FROM users_payroll_Db";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteParticularUserFromTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most the one row with this key, since mkeyUser is the primary key.
        final String _query = "DELETE FROM users_payroll_Db WHERE mkeyUser= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both columns are overwritten: a null for one of them stores NULL there, so to keep a
        // column its current value has to be passed back in.
        final String _query = "UPDATE users_payroll_Db SET mvalueUser = ?, department = ?   WHERE  mkeyUser= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UsersPayrollDb mUsersPayrollDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An insert skipped because the key exists still commits normally, leaving the old value and
      // department in place.
      __insertionAdapterOfUsersPayrollDb.insert(mUsersPayrollDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllUserTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUserTable.release(_stmt);
    }
  }

  @Override
  public void deleteParticularUserFromTable(final String mmkey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParticularUserFromTable.acquire();
    __bind(_stmt, 1, mmkey);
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
  public void update(final String mmkey, final String mmvalue, final String department) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // The SET values come first in the query, the key last.
    __bind(_stmt, 1, mmvalue);
    __bind(_stmt, 2, department);
    __bind(_stmt, 3, mmkey);
    __db.beginTransaction();
    try {
      // An absent key changes zero rows and adds none, so a new user has to go through insert.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public Integer getRowCount(final String mmkey) {
    // count(*) always yields one row, giving 0 for an absent key and 1 for a stored one.
    final String _sql = "SELECT count(*) FROM users_payroll_Db WHERE mkeyUser=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bind(_statement, 1, mmkey);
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
  public UsersPayrollDb[] getAllUsers2() {
    // Sorted by mkeyUser ascending, unlike the unsorted lists of the other tables.
    final String _sql = "SELECT * FROM users_payroll_Db ORDER BY mkeyUser ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryUsers(_statement);
  }

  @Override
  public UsersPayrollDb[] getAllUsersNameLike(final String mmkeym) {
    // Substring match: "an" finds both "Hannah" and "ANNA", because SQLite's LIKE ignores ASCII
    // case by default; a '%' or '_' in the argument acts as a wildcard, and a null argument makes
    // the whole pattern NULL, so nothing matches.
    final String _sql = "SELECT * FROM users_payroll_Db WHERE mkeyUser like '%' || ?  || '%' ORDER BY mkeyUser ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bind(_statement, 1, mmkeym);
    // The bound statement is handed over to __queryUsers, which releases it.
    return __queryUsers(_statement);
  }

  @Override
  public String getValueListUser(final String mmkey) {
    return __queryString("SELECT mvalueUser FROM users_payroll_Db WHERE mkeyUser=?", mmkey);
  }

  @Override
  public String getValueListUser2(final String mmkey) {
    return __queryString("SELECT department FROM users_payroll_Db WHERE mkeyUser=?", mmkey);
  }

  @Override
  public String getValueListUserLike(final String mmkey) {
    // When several keys match, the value comes from whichever row SQLite yields first, as the
    // query has no ORDER BY.
    return __queryString("SELECT mvalueUser FROM users_payroll_Db WHERE mkeyUser like '%' || ?  || '%'", mmkey);
  }

  @Override
  public String getValueListUser3(final String mmkey) {
    // Reverse lookup by value: mvalueUser is not the key, so several rows may match and only the
    // first row's key is returned.
    return __queryString("SELECT mkeyUser FROM users_payroll_Db WHERE mvalueUser =?", mmkey);
  }

  // Reads the first column of the first row, or null when nothing matches.
  private String __queryString(final String _sql, final String mmkey) {
    // The query text must contain exactly one placeholder, which receives mmkey.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bind(_statement, 1, mmkey);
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
      _cursor.close();
      _statement.release();
    }
  }

  // The caller binds the arguments; this method runs the query and always releases the statement,
  // so the caller must not release or reuse it afterwards.
  private UsersPayrollDb[] __queryUsers(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so SELECT * order doesn't matter; a missing column throws.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "mkeyUser");
      final int _cursorIndexOfMvalueUser = CursorUtil.getColumnIndexOrThrow(_cursor, "mvalueUser");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      // Sized from getCount, so no match gives a zero-length array, never null.
      final UsersPayrollDb[] _result = new UsersPayrollDb[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final UsersPayrollDb _item;
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpMvalueUser;
        if (_cursor.isNull(_cursorIndexOfMvalueUser)) {
          _tmpMvalueUser = null;
        } else {
          _tmpMvalueUser = _cursor.getString(_cursorIndexOfMvalueUser);
        }
        final String _tmpDepartment;
        if (_cursor.isNull(_cursorIndexOfDepartment)) {
          _tmpDepartment = null;
        } else {
          _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        }
        _item = new UsersPayrollDb(_tmpKey,_tmpMvalueUser,_tmpDepartment);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static void __bind(final SupportSQLiteProgram _program, final int _argIndex,
      final String _value) {
    // Null becomes SQL NULL, which "=" never matches, so a null key finds, changes or deletes no
    // row.
    if (_value == null) {
      _program.bindNull(_argIndex);
    } else {
      _program.bindString(_argIndex, _value);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // All three columns are strings, so no type converters are needed.
    return Collections.emptyList();
  }
}
