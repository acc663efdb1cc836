/*
 * Implements SettingDao over one RoomDatabase. The four writes (insert, delete and the two
 * updates) each run in their own transaction, and getAllSetting returns LiveData that maps every
 * row back into a Setting. The insert and delete adapters and the two shared update statements are
 * built once in the constructor and reused on every call. String arguments pass through __bind, so
 * null is stored as SQL NULL. Each public method first asserts that it is not inside a suspending
 * transaction.
 */
package com.telrotec.qualitycontrol.ui.setting;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Works on setting_table as QualityRoomDatabase_Impl creates it. Booleans are stored as 0 and 1,
 * and setting_id is assigned by SQLite when the entity's id is still 0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingDao_Impl implements SettingDao {
  // Every statement, transaction and invalidation listener goes through this database.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE. When setting_id or any unique column already exists, SQLite removes
  // the old row and inserts this one.
  private final EntityInsertionAdapter<Setting> __insertionAdapterOfSetting;

  // Matches on setting_id only, so the other fields of the passed Setting are ignored. An id with
  // no row deletes nothing.
  private final EntityDeletionOrUpdateAdapter<Setting> __deletionAdapterOfSetting;

  // The two update methods each keep one compiled statement, lent out by acquire and returned by
  // release.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfUpdate_1;

  public SettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetting = new EntityInsertionAdapter<Setting>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next setting_id.
        return "INSERT OR REPLACE INTO `setting_table` (`setting_enterprisename`,`setting_dtatabasename`,`setting_appUrl`,`setting_mobileNo`,`setting_selected`,`isHttps`,`setting_id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Setting value) {
        // Positions 1 to 7 follow the column list in createQuery. Reordering one without the other
        // writes values into the wrong columns.
        __bind(stmt, 1, value.getEnterpriseName());
        __bind(stmt, 2, value.getDatabaseName());
        __bind(stmt, 3, value.getAppUrl());
        __bind(stmt, 4, value.getMobileNo());
        // true binds 1 and false binds 0. getAllSetting reads any non-zero value back as true.
        final int _tmp = value.getSelectedSetting() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.isHttps() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // An id of 0 is turned into NULL by nullif, so a new Setting gets the next setting_id. An
        // id of 5 writes, or replaces, row 5.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__deletionAdapterOfSetting = new EntityDeletionOrUpdateAdapter<Setting>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `setting_table` WHERE `setting_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Setting value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE setting_table SET setting_selected = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites every column, setting_selected included, and a null string stores NULL. An id
        // with no row updates nothing and raises no error.
        final String _query = "UPDATE setting_table SET setting_enterprisename = ?, setting_dtatabasename = ?, setting_appUrl = ?, setting_mobileNo = ?, setting_selected = ?, isHttps = ? WHERE setting_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Setting setting) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the write did not throw. endTransaction in
    // finally therefore commits on success and rolls back otherwise.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetting.insert(setting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Setting setting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSetting.handle(setting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final boolean selected) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released in finally after endTransaction, so the shared
    // statement is returned even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    final int _tmp = selected ? 1 : 0;
    _stmt.bindLong(1, _tmp);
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
  public void update(final String enterprisename, final String dtatabasename, final String appUrl,
      final String mobileNo, final boolean selected, final boolean https, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_1.acquire();
    __bind(_stmt, 1, enterprisename);
    __bind(_stmt, 2, dtatabasename);
    __bind(_stmt, 3, appUrl);
    __bind(_stmt, 4, mobileNo);
    final int _tmp = selected ? 1 : 0;
    _stmt.bindLong(5, _tmp);
    final int _tmp_1 = https ? 1 : 0;
    _stmt.bindLong(6, _tmp_1);
    // setting_id is bound last because it fills the placeholder in the WHERE clause.
    _stmt.bindLong(7, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_1.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Setting>> getAllSetting() {
    final String _sql = "SELECT * from setting_table ORDER BY setting_id ASC";
    // Takes no bind arguments. The query object lives as long as the callable below and is
    // released from its finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData runs the query again whenever setting_table is written.
    return __db.getInvalidationTracker().createLiveData(new String[]{"setting_table"}, false, new Callable<List<Setting>>() {
      @Override
      public List<Setting> call() throws Exception {
        // The cursor is closed in finally, whether or not mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in the table does not matter. A missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfEnterpriseName = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_enterprisename");
          final int _cursorIndexOfDatabaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_dtatabasename");
          final int _cursorIndexOfAppUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_appUrl");
          final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_mobileNo");
          final int _cursorIndexOfSelectedSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_selected");
          final int _cursorIndexOfIsHttps = CursorUtil.getColumnIndexOrThrow(_cursor, "isHttps");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_id");
          // Rows arrive in ascending setting_id. An empty table gives an empty list, not null.
          final List<Setting> _result = new ArrayList<Setting>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Setting _item;
            final String _tmpEnterpriseName = _cursor.getString(_cursorIndexOfEnterpriseName);
            final String _tmpDatabaseName = _cursor.getString(_cursorIndexOfDatabaseName);
            final String _tmpAppUrl = _cursor.getString(_cursorIndexOfAppUrl);
            final String _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
            final boolean _tmpSelectedSetting = _cursor.getInt(_cursorIndexOfSelectedSetting) != 0;
            final boolean _tmpIsHttps = _cursor.getInt(_cursorIndexOfIsHttps) != 0;
            // The constructor takes the six stored values without the id, which is set afterwards
            // from setting_id.
            _item = new Setting(_tmpEnterpriseName,_tmpDatabaseName,_tmpAppUrl,_tmpMobileNo,_tmpSelectedSetting,_tmpIsHttps);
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
        // Hands the query back to Room's pool once the callable is garbage collected.
        _statement.release();
      }
    });
  }

  // A null value goes to bindNull and any other string to bindString, so an unset name, URL or
  // mobile number is stored as NULL.
  private static void __bind(final SupportSQLiteProgram _program, final int _argIndex,
      final String _value) {
    if (_value == null) {
      _program.bindNull(_argIndex);
    } else {
      _program.bindString(_argIndex, _value);
    }
  }

  // An empty list, since the columns are plain text, integers and 0/1 flags and need no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
