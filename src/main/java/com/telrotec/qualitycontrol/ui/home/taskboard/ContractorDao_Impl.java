/*
 * Caches contractor rows of id, description and build in contractor_Db and reads them back, mostly
 * filtered by build. Writes borrow one of three shared compiled statements, bind them through
 * __bind, run them in a transaction and return the statement in a finally block; reads borrow a
 * pooled RoomSQLiteQuery and close the cursor and release the query when done. The methods pick
 * rows by different columns: update and getValue match id and build, while the delete, the count
 * and the LIKE search match description and build. Every database method blocks the thread and
 * fails inside a suspending transaction.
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
 * Works on contractor_Db as QualityRoomDatabase_Impl creates it. All three columns are NOT NULL
 * and together form the key, so one contractor id is cached once for each build (business unit).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContractorDao_Impl implements ContractorDao {
  private final RoomDatabase __db;

  // Compiled once and reused for every insert.
  private final EntityInsertionAdapter<ContractorDb> __insertionAdapterOfContractorDb;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteParticularUserFromTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContractorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContractorDb = new EntityInsertionAdapter<ContractorDb>(__db) {
      @Override
      public String createQuery() {
        // Replacement happens only on a key conflict, so changing the description of a stored
        // contractor is done through update, which finds the row by id and build.
        return "INSERT OR REPLACE INTO `contractor_Db` (`id`,`description`,`build`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContractorDb value) {
        // Placeholders follow the column order of the INSERT: id, description, build.
        __bind(stmt, 1, value.getId());
        __bind(stmt, 2, value.getDescription());
        __bind(stmt, 3, value.getBuild());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the description on every row with this id and build; rows under other builds keep
        // theirs.
        final String _query = "Update contractor_Db SET  description =? WHERE id =? AND build =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteParticularUserFromTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on description, not id, so every row of that build with this description is
        // removed.
        final String _query = "DELETE FROM contractor_Db WHERE description = ? AND build =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contractor_Db";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ContractorDb mContractorDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A throw here skips setTransactionSuccessful, so endTransaction rolls the insert back.
      __insertionAdapterOfContractorDb.insert(mContractorDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String id, final String desc, final String build) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // The new description fills placeholder 1; id and build select the row.
    __bind(_stmt, 1, desc);
    __bind(_stmt, 2, id);
    __bind(_stmt, 3, build);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement is returned even when the update
      // throws.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void deleteParticularUserFromTable(final String mdescription, final String build) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParticularUserFromTable.acquire();
    __bind(_stmt, 1, mdescription);
    __bind(_stmt, 2, build);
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
      _stmt.executeUpdateDelete();
      // No WHERE clause, so contractors of all builds are removed.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public String getValue(final String desc, final String build) {
    // The first argument is compared with the id column, and the result is that row's description,
    // or null when no row matches.
    final String _sql = "SELECT  description from contractor_Db where id =?  AND build = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    __bind(_statement, 1, desc);
    __bind(_statement, 2, build);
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

  @Override
  public Integer getRowCount(final String mdescription, final String build) {
    // count(*) always gives one row, so a description absent from this build yields 0.
    final String _sql = "SELECT count(*) from contractor_Db where description = ? AND build =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    __bind(_statement, 1, mdescription);
    __bind(_statement, 2, build);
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
  public ContractorDb[] getAllUsers(final String build) {
    // Every contractor cached for the given build, in the order SQLite returns them.
    final String _sql = "SELECT * from contractor_Db where build =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bind(_statement, 1, build);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readContractorDbArray(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ContractorDb[] getAllUsersNameLike(final String mdescription, final String build) {
    // The argument is the LIKE pattern as given, so wildcards come from the caller: "ac%" matches
    // "Acme" because SQLite's LIKE ignores ASCII case by default, and a pattern without wildcards
    // acts as a case-insensitive equality.
    final String _sql = "SELECT * FROM contractor_Db WHERE description LIKE ? AND build=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    __bind(_statement, 1, mdescription);
    __bind(_statement, 2, build);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readContractorDbArray(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A null argument binds SQL NULL, which no "=" comparison ever matches.
  private static void __bind(final SupportSQLiteProgram _program, final int _argIndex,
      final String _value) {
    if (_value == null) {
      _program.bindNull(_argIndex);
    } else {
      _program.bindString(_argIndex, _value);
    }
  }

  private static ContractorDb[] __readContractorDbArray(final Cursor _cursor) {
    // Columns are looked up by name, so SELECT * order doesn't matter; a missing column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "build");
    // Sized from getCount, so no match gives a zero-length array, never null.
    final ContractorDb[] _result = new ContractorDb[_cursor.getCount()];
    int _index = 0;
    while(_cursor.moveToNext()) {
      final ContractorDb _item;
      final String _tmpId;
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = _cursor.getString(_cursorIndexOfId);
      }
      final String _tmpDescription;
      if (_cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
      }
      final String _tmpBuild;
      if (_cursor.isNull(_cursorIndexOfBuild)) {
        _tmpBuild = null;
      } else {
        _tmpBuild = _cursor.getString(_cursorIndexOfBuild);
      }
      _item = new ContractorDb(_tmpId,_tmpDescription,_tmpBuild);
      _result[_index] = _item;
      _index ++;
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    // All three columns are strings, so no type converters are needed.
    return Collections.emptyList();
  }
}
