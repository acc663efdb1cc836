/*
 * Implements ParameterDao on a RoomDatabase for the parameter_Db table, whose rows carry a
 * standardvalue, an id, a parameterID and a description. Writes use either an insertion adapter or
 * one of three shared prepared statements, all set up in the constructor. Each write runs in its
 * own transaction, which commits only if setTransactionSuccessful is reached. Reads acquire a
 * pooled RoomSQLiteQuery, bind their arguments, run it through DBUtil.query and map the cursor by
 * hand, then close the cursor and release the query in a finally block. Every method first asserts
 * it is not inside a suspending transaction and then runs synchronously on the calling thread.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ParameterDao_Impl implements ParameterDao {
  // Database that every statement and query in this class runs against; it also supplies the
  // begin, success and end transaction calls that each write wraps around its work.
  private final RoomDatabase __db;

  // Writes a whole ParameterDb with INSERT OR REPLACE, so a row that clashes with an existing key
  // or unique constraint is replaced instead of making the insert fail.
  private final EntityInsertionAdapter<ParameterDb> __insertionAdapterOfParameterDb;

  // Each SharedSQLiteStatement field compiles its SQL from createQuery and hands out a reusable
  // statement. Every acquire must be matched by a release, which the write methods below do in
  // their finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteParticularUserFromTable;

  public ParameterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParameterDb = new EntityInsertionAdapter<ParameterDb>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 4 are standardvalue, id, parameterID and description, and
        // bind below must use exactly these indexes.
        return "INSERT OR REPLACE INTO `parameter_Db` (`standardvalue`,`id`,`parameterID`,`description`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParameterDb value) {
        // Nullable Integer and String fields are bound as SQL NULL when absent, while parameterID
        // goes straight to bindLong with no null branch.
        if (value.getStandardvalue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getStandardvalue());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        stmt.bindLong(3, value.getParameterID());
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE parameter_Db SET standardvalue = ?,description=? WHERE parameterID =? and id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM parameter_Db";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteParticularUserFromTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM parameter_Db WHERE id=?";
        return _query;
      }
    };
  }

  // If the adapter throws, endTransaction runs without setTransactionSuccessful having been
  // called, so the insert is rolled back rather than half applied.
  @Override
  public void insert(final ParameterDb todo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfParameterDb.insert(todo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Arguments arrive as (id, parameterID, standardvalue, descr), but the SQL expects
  // standardvalue, description, parameterID, id, so the binds below reorder them. For example,
  // update(7, 3, 50, "ok") binds 50, "ok", 3, 7 and rewrites every row with id 7 and parameterID
  // 3. No matching row changes nothing and raises no error, because the affected-row count is
  // discarded.
  @Override
  public void update(final int id, final int parameterID, final int standardvalue,
      final String descr) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, standardvalue);
    _argIndex = 2;
    if (descr == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, descr);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, parameterID);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in the finally block, so the shared statement is handed back even when
      // executeUpdateDelete throws.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Empties the whole table in a single transaction; this statement takes no arguments.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Removes every row whose id column equals the argument, which can be several rows with
  // different parameterID values; an unknown id deletes nothing.
  @Override
  public void deleteParticularUserFromTable(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParticularUserFromTable.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteParticularUserFromTable.release(_stmt);
    }
  }

  // Reads standardvalue with getString, so a stored number comes back in its text form, for
  // example 50 as "50". If several rows match, only the first row the cursor yields is used.
  @Override
  public String getValue(final int id, final int parameterID) {
    final String _sql = "SELECT standardvalue from parameter_Db WHERE id=? and parameterID =? ";
    // The 2 declares how many arguments this pooled query takes; the release in finally returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parameterID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // No matching row and a stored NULL standard value both return null, so callers cannot tell the
      // two apart.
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

  // Sizes the result array from getCount before iterating, so an empty table yields a zero-length
  // array rather than null.
  @Override
  public ParameterDb[] getAllUsers() {
    final String _sql = "SELECT * from parameter_Db";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, so the column order of SELECT * does not
      // matter; getColumnIndexOrThrow throws if a column is missing.
      final int _cursorIndexOfStandardvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "standardvalue");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParameterID = CursorUtil.getColumnIndexOrThrow(_cursor, "parameterID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final ParameterDb[] _result = new ParameterDb[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final ParameterDb _item;
        _item = new ParameterDb();
        final Integer _tmpStandardvalue;
        // Each column is checked with isNull before reading, so a SQL NULL becomes a null field
        // rather than whatever getInt gives for NULL.
        if (_cursor.isNull(_cursorIndexOfStandardvalue)) {
          _tmpStandardvalue = null;
        } else {
          _tmpStandardvalue = _cursor.getInt(_cursorIndexOfStandardvalue);
        }
        _item.setStandardvalue(_tmpStandardvalue);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpParameterID;
        if (_cursor.isNull(_cursorIndexOfParameterID)) {
          _tmpParameterID = null;
        } else {
          _tmpParameterID = _cursor.getInt(_cursorIndexOfParameterID);
        }
        _item.setParameterID(_tmpParameterID);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same row mapping as getAllUsers, limited to rows whose id equals the argument; no
  // match gives an empty array.
  @Override
  public ParameterDb[] getAllUsersNameLike(final int id) {
    final String _sql = "SELECT * from parameter_Db WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStandardvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "standardvalue");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParameterID = CursorUtil.getColumnIndexOrThrow(_cursor, "parameterID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final ParameterDb[] _result = new ParameterDb[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final ParameterDb _item;
        _item = new ParameterDb();
        final Integer _tmpStandardvalue;
        if (_cursor.isNull(_cursorIndexOfStandardvalue)) {
          _tmpStandardvalue = null;
        } else {
          _tmpStandardvalue = _cursor.getInt(_cursorIndexOfStandardvalue);
        }
        _item.setStandardvalue(_tmpStandardvalue);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpParameterID;
        if (_cursor.isNull(_cursorIndexOfParameterID)) {
          _tmpParameterID = null;
        } else {
          _tmpParameterID = _cursor.getInt(_cursorIndexOfParameterID);
        }
        _item.setParameterID(_tmpParameterID);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // COUNT(id) always returns exactly one row, so an id with no rows gives 0 rather than null; two
  // rows with id 5 give 2.
  @Override
  public Integer getRowCount(final int id) {
    final String _sql = "SELECT COUNT(id) FROM parameter_Db WHERE id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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

  // Returns an empty list because every column here is read as an Integer or a String, which needs
  // no converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
