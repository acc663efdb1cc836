/*
 * Keeps milestone rows of document number, activity id, milestone id and description in
 * milestone_Db and reads them back per document and activity. Writes borrow one of three shared
 * compiled statements, bind them, run them in a transaction and release them in a finally block.
 * Reads use a pooled RoomSQLiteQuery whose cursor and query are freed in a finally block. The two
 * integer ids are bound with bindLong, while text goes through __bind, which turns null into SQL
 * NULL. The count, the list read and the targeted delete all scope by documentNo and id together.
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
 * Works on milestone_Db as QualityRoomDatabase_Impl creates it. id is the activity the milestone
 * belongs to, and rows are keyed by (id, documentNo, milestoneId).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MilestoneDao_Impl implements MilestoneDao {
  private final RoomDatabase __db;

  // Compiled once and reused for every insert.
  private final EntityInsertionAdapter<MilestoneDb> __insertionAdapterOfMilestoneDb;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteParticularUserFromTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MilestoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMilestoneDb = new EntityInsertionAdapter<MilestoneDb>(__db) {
      @Override
      public String createQuery() {
        // documentNo is the first column here, so placeholder 2 is id and placeholder 3 is
        // milestoneId.
        return "INSERT OR REPLACE INTO `milestone_Db` (`documentNo`,`id`,`milestoneId`,`milestonedescription`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MilestoneDb value) {
        __bind(stmt, 1, value.getDocumentNo());
        // id and milestoneId are boxed on the entity: null binds SQL NULL, otherwise the int is
        // widened to long for bindLong.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getMilestoneId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMilestoneId());
        }
        __bind(stmt, 4, value.getMilestonedescription());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the description changes; the row is picked by id, milestoneId and documentNo
        // together.
        final String _query = "Update milestone_Db SET  milestonedescription =? WHERE id =? AND milestoneId =?  AND documentNo =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteParticularUserFromTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every milestone of that document and activity, not a single milestone.
        final String _query = "DELETE FROM milestone_Db WHERE documentNo =? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM milestone_Db";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MilestoneDb mMilestoneDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A throw here skips setTransactionSuccessful, so endTransaction rolls the insert back.
      __insertionAdapterOfMilestoneDb.insert(mMilestoneDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final int id, final int milestoneId, final String description,
      final String documentNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Bind order follows the SQL, so description comes first even though it is the third
    // parameter.
    __bind(_stmt, 1, description);
    // id and milestoneId are primitive ints here and can't be null, so they always compare by
    // value.
    _stmt.bindLong(2, id);
    _stmt.bindLong(3, milestoneId);
    __bind(_stmt, 4, documentNo);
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
  public void deleteParticularUserFromTable(final String documentNo, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParticularUserFromTable.acquire();
    __bind(_stmt, 1, documentNo);
    _stmt.bindLong(2, id);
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
      // No WHERE clause, so milestones of every document are removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public String getValue(final int milestoneId, final String documentNo, final int id) {
    // Parameters come as milestoneId, documentNo, id, unlike update's id then milestoneId;
    // swapping two int arguments still compiles but looks up a different row.
    final String _sql = "SELECT  milestonedescription from milestone_Db where milestoneId =? AND documentNo = ? And id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, milestoneId);
    __bind(_statement, 2, documentNo);
    _statement.bindLong(3, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Null when no row matches or when the stored description is NULL.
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
  public Integer getRowCount(final String documentNo, final int id) {
    // count(*) always gives one row, so a document with no milestones for this activity yields 0.
    final String _sql = "SELECT count(*) from milestone_Db where documentNo = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    __bind(_statement, 1, documentNo);
    _statement.bindLong(2, id);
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
  public MilestoneDb[] getAllUsersNameLike(final String documentNo, final int id) {
    // Compares with "=", so this is an exact match on both columns, not a pattern search.
    final String _sql = "SELECT * from milestone_Db where documentNo = ? And id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    __bind(_statement, 1, documentNo);
    _statement.bindLong(2, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocumentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNo");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMilestoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "milestoneId");
      final int _cursorIndexOfMilestonedescription = CursorUtil.getColumnIndexOrThrow(_cursor, "milestonedescription");
      // Sized from getCount, so no match gives a zero-length array, never null.
      final MilestoneDb[] _result = new MilestoneDb[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final MilestoneDb _item;
        // Each row becomes an empty MilestoneDb filled through setters, one per column.
        _item = new MilestoneDb();
        final String _tmpDocumentNo;
        if (_cursor.isNull(_cursorIndexOfDocumentNo)) {
          _tmpDocumentNo = null;
        } else {
          _tmpDocumentNo = _cursor.getString(_cursorIndexOfDocumentNo);
        }
        _item.setDocumentNo(_tmpDocumentNo);
        final Integer _tmpId;
        // A NULL id stays null in the Integer instead of reading as 0 through getInt.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpMilestoneId;
        if (_cursor.isNull(_cursorIndexOfMilestoneId)) {
          _tmpMilestoneId = null;
        } else {
          _tmpMilestoneId = _cursor.getInt(_cursorIndexOfMilestoneId);
        }
        _item.setMilestoneId(_tmpMilestoneId);
        final String _tmpMilestonedescription;
        if (_cursor.isNull(_cursorIndexOfMilestonedescription)) {
          _tmpMilestonedescription = null;
        } else {
          _tmpMilestonedescription = _cursor.getString(_cursorIndexOfMilestonedescription);
        }
        _item.setMilestonedescription(_tmpMilestonedescription);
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
    if (_value == null) {
      _program.bindNull(_argIndex);
    } else {
      _program.bindString(_argIndex, _value);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Columns map to String and Integer directly, so no type converters are needed.
    return Collections.emptyList();
  }
}
