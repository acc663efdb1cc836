/*
 * Room data access for login_user_table. The constructor prepares three entity adapters and two
 * shared statements once. Each write method checks Room's transaction state and then runs inside
 * its own begin, mark-successful and end block, so a thrown error leaves nothing written. The two
 * insert overloads differ in conflict policy, updateUser matches rows by id, and update and
 * deleteAll reuse pooled statements that are acquired, bound and released around each call. The
 * two read methods return LiveData that re-runs its query whenever Room's invalidation tracker
 * reports a change to the table.
 */
package com.telrotec.qualitycontrol.ui.login;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginUserDao_Impl implements LoginUserDao {
  // This is the database every adapter and statement is bound to, and every transaction here goes
  // through it.
  private final RoomDatabase __db;

  // This insert adapter uses the ABORT conflict policy and serves the single-user insert.
  private final EntityInsertionAdapter<LoginUser> __insertionAdapterOfLoginUser;

  // This insert adapter uses the REPLACE conflict policy and serves the varargs insert.
  private final EntityInsertionAdapter<LoginUser> __insertionAdapterOfLoginUser_1;

  private final EntityDeletionOrUpdateAdapter<LoginUser> __updateAdapterOfLoginUser;

  // This one compiled statement serves update(email, username) and is reused across calls, so it
  // must be released after each use.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LoginUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginUser = new EntityInsertionAdapter<LoginUser>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL. A user whose id is still 0 is therefore inserted
        // without an explicit key, and the database picks one if the column is an auto-assigned
        // primary key. OR ABORT makes a key or constraint clash throw instead of changing the
        // existing row.
        return "INSERT OR ABORT INTO `login_user_table` (`login_username`,`login_user_password`,`login_user_email`,`login_user_id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginUser value) {
        // Parameters 1 to 3 follow the column order in the SQL. Null fields are bound as SQL NULL
        // through bindNull rather than passed to bindString.
        if (value.getStrUserName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStrUserName());
        }
        if (value.getStrPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStrPassword());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        // The id is always bound here; nullif in the SQL decides whether 0 becomes NULL.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__insertionAdapterOfLoginUser_1 = new EntityInsertionAdapter<LoginUser>(__db) {
      @Override
      public String createQuery() {
        // Uses the same columns and nullif handling as the ABORT adapter, but OR REPLACE deletes
        // any row that clashes on a unique key, such as the same id, before inserting.
        return "INSERT OR REPLACE INTO `login_user_table` (`login_username`,`login_user_password`,`login_user_email`,`login_user_id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginUser value) {
        if (value.getStrUserName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStrUserName());
        }
        if (value.getStrPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStrPassword());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.__updateAdapterOfLoginUser = new EntityDeletionOrUpdateAdapter<LoginUser>(__db) {
      @Override
      public String createQuery() {
        // Parameter 4 writes the id and parameter 5 selects the row, and both come from the same
        // getId, so the stored id never changes. A user whose id matches no row updates nothing.
        return "UPDATE OR ABORT `login_user_table` SET `login_username` = ?,`login_user_password` = ?,`login_user_email` = ?,`login_user_id` = ? WHERE `login_user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginUser value) {
        if (value.getStrUserName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStrUserName());
        }
        if (value.getStrPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStrPassword());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        stmt.bindLong(4, value.getId());
        // This is the same value as parameter 4, so the WHERE clause locates the existing row by
        // the entity's current id.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by username, not id, so every row with that username gets the new email. With a
        // null username the comparison yields NULL and no row changes.
        final String _query = "UPDATE login_user_table SET login_user_email = ? WHERE login_username =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row but leaves the table itself in place.
        final String _query = "DELETE FROM login_user_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(LoginUser users) {
    // Fails fast if the current thread is inside a coroutine-based Room transaction, which this
    // blocking transaction would not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under OR ABORT, a clash with an existing row throws. The finally block then ends the
      // transaction without marking it successful, and nothing is written.
      __insertionAdapterOfLoginUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(LoginUser... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All users go in one transaction. A clash replaces the old row rather than failing, so
      // inserting users with existing ids overwrites those rows.
      __insertionAdapterOfLoginUser_1.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(LoginUser users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for the given entity; a user with no matching id leaves the table
      // unchanged.
      __updateAdapterOfLoginUser.handle(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(String strUserEmail, String strUserName) {
    __db.assertNotSuspendingTransaction();
    // Parameters are bound before the transaction starts. The statement is held from acquire until
    // release in the finally block, whether or not the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (strUserEmail == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, strUserEmail);
    }
    _argIndex = 2;
    if (strUserName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, strUserName);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so callers cannot tell whether any username
      // matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the pool even on failure, so the next call can reuse the
      // compiled statement.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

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

  @Override
  public LiveData<List<LoginUser>> getAllLoginUser() {
    final String _sql = "SELECT * from login_user_table";
    // Takes zero parameters. The statement comes from Room's query pool and is kept until the
    // callable below is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only login_user_table, so any write to it through Room makes the LiveData re-run
    // call while it has active observers. The false argument means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"login_user_table"}, false, new Callable<List<LoginUser>>() {
      @Override
      public List<LoginUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, and a missing column throws
          // instead of reading the wrong data.
          final int _cursorIndexOfStrUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "login_username");
          final int _cursorIndexOfStrPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_password");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_email");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_id");
          // The list is sized to the row count, so an empty table yields an empty list, not null.
          final List<LoginUser> _result = new ArrayList<LoginUser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LoginUser _item;
            final String _tmpStrUserName;
            if (_cursor.isNull(_cursorIndexOfStrUserName)) {
              _tmpStrUserName = null;
            } else {
              _tmpStrUserName = _cursor.getString(_cursorIndexOfStrUserName);
            }
            final String _tmpStrPassword;
            if (_cursor.isNull(_cursorIndexOfStrPassword)) {
              _tmpStrPassword = null;
            } else {
              _tmpStrPassword = _cursor.getString(_cursorIndexOfStrPassword);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            // The constructor takes only the three text columns, so the id is set separately
            // afterwards.
            _item = new LoginUser(_tmpStrUserName,_tmpStrPassword,_tmpEmail);
            // getInt reads the id column as an int.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is garbage-collected, because the
        // LiveData may run it many times.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<LoginUser> getLoginUser() {
    final String _sql = "SELECT * from login_user_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"login_user_table"}, false, new Callable<LoginUser>() {
      @Override
      public LoginUser call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStrUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "login_username");
          final int _cursorIndexOfStrPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_password");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_email");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_id");
          final LoginUser _result;
          // Only the first row in cursor order is used. Extra rows are ignored, and an empty table
          // gives null.
          if(_cursor.moveToFirst()) {
            final String _tmpStrUserName;
            if (_cursor.isNull(_cursorIndexOfStrUserName)) {
              _tmpStrUserName = null;
            } else {
              _tmpStrUserName = _cursor.getString(_cursorIndexOfStrUserName);
            }
            final String _tmpStrPassword;
            if (_cursor.isNull(_cursorIndexOfStrPassword)) {
              _tmpStrPassword = null;
            } else {
              _tmpStrPassword = _cursor.getString(_cursorIndexOfStrPassword);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result = new LoginUser(_tmpStrUserName,_tmpStrPassword,_tmpEmail);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed for these columns.
    return Collections.emptyList();
  }
}
