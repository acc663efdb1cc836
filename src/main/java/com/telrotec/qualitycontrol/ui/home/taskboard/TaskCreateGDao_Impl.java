/*
 * Stores key/value rows for task edits in the Room table TaskCreateTable and reads them back. The
 * constructor builds the insertion adapter and the four reusable write statements once. Each write
 * method acquires its shared statement, binds arguments, runs it inside its own transaction and
 * releases the statement in finally. Reads bind a pooled RoomSQLiteQuery, map the cursor by column
 * name, and close the cursor and release the query even when an error is thrown. Every public
 * method calls assertNotSuspendingTransaction, so none may run inside a suspending Room
 * transaction.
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

@SuppressWarnings("unchecked")
public final class TaskCreateGDao_Impl implements TaskCreateGDao {
  private final RoomDatabase __db;

  /**
   * Turns one TaskCreateGDb into the INSERT below, binding its five fields by position.
   */
  private final EntityInsertionAdapter<TaskCreateGDb> __insertionAdapterOfTaskCreateGDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteParticularUserFromTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteParticularUserFromTableId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public TaskCreateGDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskCreateGDb = new EntityInsertionAdapter<TaskCreateGDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a unique_id of 0 as NULL, so 0 means "not set" rather than a literal
        // key. OR IGNORE keeps any existing row that clashes on a unique constraint and skips
        // this one.
        return "INSERT OR IGNORE INTO `TaskCreateTable` (`mkey`,`mvalue`,`editId`,`id`,`unique_id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskCreateGDb value) {
        if (value.getMkey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMkey());
        }
        if (value.getMvalue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMvalue());
        }
        // editId and id are plain ints and are always stored as numbers, including 0. Only the
        // fifth argument passes through the nullif in the query.
        stmt.bindLong(3, value.getEditId());
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getUnique_id());
      }
    };
    // Removes all rows whose unique_id equals the bound value. A unique_id of 0 was stored as NULL
    // and NULL never equals 0, so passing 0 deletes nothing.
    this.__preparedStmtOfDeleteParticularUserFromTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TaskCreateTable WHERE unique_id =? ";
        return _query;
      }
    };
    // Same delete as above, but keyed on id instead of unique_id.
    this.__preparedStmtOfDeleteParticularUserFromTableId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TaskCreateTable WHERE id =? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TaskCreateTable";
        return _query;
      }
    };
    // Rewrites mvalue and id for rows matching an editId and key, and leaves unique_id untouched.
    // mKey matches the mkey column because SQLite column names are case-insensitive.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TaskCreateTable SET mvalue=?, id =? WHERE editId =? and mKey=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TaskCreateGDb parameter) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskCreateGDb.insert(parameter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteParticularUserFromTable(final int unique_id) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement is reserved for this call until it is released in finally. Without
    // that release the cached copy stays marked in use, and later calls build new statements.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParticularUserFromTable.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, unique_id);
    __db.beginTransaction();
    try {
      // The count of affected rows is not returned, so callers cannot tell whether any row
      // matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteParticularUserFromTable.release(_stmt);
    }
  }

  @Override
  public void deleteParticularUserFromTableId(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParticularUserFromTableId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteParticularUserFromTableId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row but keeps the table and its schema.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void update(final String mvalue, final Integer mid, final Integer medit,
      final String mKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // Arguments are bound in SQL order: mvalue, id, then the WHERE arguments editId and mKey. A
    // null mvalue clears the stored value.
    if (mvalue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mvalue);
    }
    _argIndex = 2;
    // A null mid stores NULL. In SQL "= NULL" is never true, so a null medit or mKey matches no
    // row, and the update changes nothing without reporting it.
    if (mid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, mid);
    }
    _argIndex = 3;
    if (medit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, medit);
    }
    _argIndex = 4;
    if (mKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mKey);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is committed or rolled back before the statement goes back to the cache.
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public TaskCreateGDb[] getAllUsers(final int medit, final String mkey) {
    // Rows come back sorted by id. A null mkey binds NULL, which matches nothing, so the result is
    // an empty array and never null.
    final String _sql = "SELECT * from TaskCreateTable WHERE editId =? and mKey=? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, medit);
    _argIndex = 2;
    if (mkey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mkey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so SELECT * still maps correctly whatever the table's
      // column order. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfMkey = CursorUtil.getColumnIndexOrThrow(_cursor, "mkey");
      final int _cursorIndexOfMvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "mvalue");
      final int _cursorIndexOfEditId = CursorUtil.getColumnIndexOrThrow(_cursor, "editId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      // The array is sized from the cursor count before the loop, so the loop fills every slot.
      // When no row matches, the result has length zero.
      final TaskCreateGDb[] _result = new TaskCreateGDb[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final TaskCreateGDb _item;
        final String _tmpMkey;
        if (_cursor.isNull(_cursorIndexOfMkey)) {
          _tmpMkey = null;
        } else {
          _tmpMkey = _cursor.getString(_cursorIndexOfMkey);
        }
        final String _tmpMvalue;
        if (_cursor.isNull(_cursorIndexOfMvalue)) {
          _tmpMvalue = null;
        } else {
          _tmpMvalue = _cursor.getString(_cursorIndexOfMvalue);
        }
        final int _tmpMedit;
        // getInt returns 0 for a NULL column. A unique_id inserted as 0 is stored as NULL, so it
        // reads back as 0 again, completing the round trip.
        _tmpMedit = _cursor.getInt(_cursorIndexOfEditId);
        final int _tmpMid;
        _tmpMid = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUnique_id;
        _tmpUnique_id = _cursor.getInt(_cursorIndexOfUniqueId);
        _item = new TaskCreateGDb(_tmpMkey,_tmpMvalue,_tmpMedit,_tmpMid,_tmpUnique_id);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getRowCount(final int mid) {
    // COUNT always yields exactly one row, so the result is the number of rows with that id, or 0
    // when none match.
    final String _sql = "SELECT COUNT(id) FROM TaskCreateTable WHERE id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room asks each DAO for the type converters it needs; this one needs none.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
