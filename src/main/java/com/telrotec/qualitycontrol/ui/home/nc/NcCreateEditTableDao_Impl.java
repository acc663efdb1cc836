/*
 * Stores, changes and reads NcCreditEditTableDb rows in the nccreateedittable table through Room.
 * The constructor prepares one insertion adapter and four reusable statements on the shared
 * RoomDatabase. Each write method takes its statement, binds its arguments by position, runs the
 * statement inside its own transaction and gives the statement back in a finally block. The two
 * read methods build a pooled query, map the cursor, and then close the cursor and release the
 * query even if mapping throws. Each data method first checks that it is not running inside a
 * suspending transaction, where these blocking calls are not allowed.
 */
package com.telrotec.qualitycontrol.ui.home.nc;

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
public final class NcCreateEditTableDao_Impl implements NcCreateEditTableDao {
  // Every statement is compiled against this database, and every transaction is opened on it.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE, so a row that clashes with an existing key or
  // unique constraint is replaced instead of making the insert fail.
  private final EntityInsertionAdapter<NcCreditEditTableDb> __insertionAdapterOfNcCreditEditTableDb;

  // These statements are created once and reused: acquire hands out the compiled statement, and
  // release must be called to return it, which each method does in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteParticularUserFromTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteParticularUserFromTableforId;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public NcCreateEditTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNcCreditEditTableDb = new EntityInsertionAdapter<NcCreditEditTableDb>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders follow the column list in order. nullif turns a unique_id of 0
        // into NULL, so an entity with unique_id 0 is written with NULL in that column, while one
        // with 7 is written as 7.
        return "INSERT OR REPLACE INTO `nccreateedittable` (`tenantId`,`fiscalYearId`,`buId`,`partyLedgerId`,`documentDate`,`workOrderId`,`activityId`,`milestoneId`,`status`,`remarks`,`id`,`photoObjectId`,`unique_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NcCreditEditTableDb value) {
        // Each boxed field binds NULL when it is null. Indexes 1 to 12 must match the column order
        // in createQuery, so adding or moving a column means changing both places.
        if (value.getTenantId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTenantId());
        }
        if (value.getFiscalYearId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFiscalYearId());
        }
        if (value.getBuId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBuId());
        }
        if (value.getPartyLedgerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPartyLedgerId());
        }
        if (value.getDocumentDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDocumentDate());
        }
        if (value.getWorkOrderId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getWorkOrderId());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getActivityId());
        }
        if (value.getMilestoneId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMilestoneId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStatus());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemarks());
        }
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
        if (value.getPhotoObjectId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhotoObjectId());
        }
        // unique_id is bound without a null check, and the query then maps 0 to NULL.
        stmt.bindLong(13, value.getUnique_id());
      }
    };
    this.__preparedStmtOfDeleteParticularUserFromTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM nccreateedittable WHERE unique_id =? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM nccreateedittable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteParticularUserFromTableforId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM nccreateedittable WHERE id =? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets every column except id and unique_id and matches rows by id. The placeholders run
        // from tenantId first to id as the twelfth.
        final String _query = "UPDATE nccreateedittable SET tenantId = ?,fiscalYearId=?, buId=?,partyLedgerId=?,documentDate=?, workOrderId=?,activityId=?,milestoneId=?,status=?,remarks=?,photoObjectId=?  WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NcCreditEditTableDb all) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNcCreditEditTableDb.insert(all);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteParticularUserFromTable(final int unique_id) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction begins. The statement is released in finally
    // after endTransaction, so it is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParticularUserFromTable.acquire();
    int _argIndex = 1;
    // Deletes every row whose unique_id equals the argument. When no row matches, nothing is
    // deleted and no error is raised.
    _stmt.bindLong(_argIndex, unique_id);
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
      // Removes every row of the table in one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteParticularUserFromTableforId(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParticularUserFromTableforId.acquire();
    int _argIndex = 1;
    // Matches on id instead of unique_id, so it deletes every row carrying this id.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteParticularUserFromTableforId.release(_stmt);
    }
  }

  // The parameter order differs from the binding order: photo goes to the eleventh placeholder
  // (photoObjectId) and id to the twelfth (the WHERE clause). Swapping these indexes would write
  // the id into photoObjectId. A null argument writes NULL into its column. A null id binds NULL
  // to id = ?, which in SQL matches no row, so nothing is updated.
  @Override
  public void update(final Integer tenantId, final Integer fiscalYearId, final Integer buId,
      final Integer partyLedgerId, final String documentDate, final Integer workOrderId,
      final Integer activityId, final Integer milestoneId, final Integer status,
      final String remarks, final Integer id, final String photo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (tenantId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, tenantId);
    }
    _argIndex = 2;
    if (fiscalYearId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, fiscalYearId);
    }
    _argIndex = 3;
    if (buId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, buId);
    }
    _argIndex = 4;
    if (partyLedgerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, partyLedgerId);
    }
    _argIndex = 5;
    if (documentDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, documentDate);
    }
    _argIndex = 6;
    if (workOrderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, workOrderId);
    }
    _argIndex = 7;
    if (activityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, activityId);
    }
    _argIndex = 8;
    if (milestoneId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, milestoneId);
    }
    _argIndex = 9;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, status);
    }
    _argIndex = 10;
    if (remarks == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, remarks);
    }
    // photo is bound here, before id, to follow the statement text, where photoObjectId=? comes
    // just before WHERE id=?.
    _argIndex = 11;
    if (photo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, photo);
    }
    _argIndex = 12;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The number of changed rows that this returns is not used, so an id with no matching row
      // passes without any error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public NcCreditEditTableDb[] getAllUsers(final int unique_id) {
    final String _sql = "SELECT * from nccreateedittable WHERE unique_id =? ";
    // Takes a pooled query object sized for one argument. It must be released afterwards, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unique_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, throwing if a column is absent, and are then
      // reused for every row.
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfFiscalYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalYearId");
      final int _cursorIndexOfBuId = CursorUtil.getColumnIndexOrThrow(_cursor, "buId");
      final int _cursorIndexOfPartyLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partyLedgerId");
      final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "documentDate");
      final int _cursorIndexOfWorkOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "workOrderId");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfMilestoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "milestoneId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoObjectId");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      // The array is sized from the cursor's row count and filled in cursor order, so no match
      // gives an empty array rather than null. The query has no ORDER BY, so the row order is
      // whatever SQLite returns.
      final NcCreditEditTableDb[] _result = new NcCreditEditTableDb[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final NcCreditEditTableDb _item;
        _item = new NcCreditEditTableDb();
        final Integer _tmpTenantId;
        // Each nullable column is checked with isNull first, so an SQL NULL becomes a null Integer
        // or String rather than a default value.
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
        }
        _item.setTenantId(_tmpTenantId);
        final Integer _tmpFiscalYearId;
        if (_cursor.isNull(_cursorIndexOfFiscalYearId)) {
          _tmpFiscalYearId = null;
        } else {
          _tmpFiscalYearId = _cursor.getInt(_cursorIndexOfFiscalYearId);
        }
        _item.setFiscalYearId(_tmpFiscalYearId);
        final Integer _tmpBuId;
        if (_cursor.isNull(_cursorIndexOfBuId)) {
          _tmpBuId = null;
        } else {
          _tmpBuId = _cursor.getInt(_cursorIndexOfBuId);
        }
        _item.setBuId(_tmpBuId);
        final Integer _tmpPartyLedgerId;
        if (_cursor.isNull(_cursorIndexOfPartyLedgerId)) {
          _tmpPartyLedgerId = null;
        } else {
          _tmpPartyLedgerId = _cursor.getInt(_cursorIndexOfPartyLedgerId);
        }
        _item.setPartyLedgerId(_tmpPartyLedgerId);
        final String _tmpDocumentDate;
        if (_cursor.isNull(_cursorIndexOfDocumentDate)) {
          _tmpDocumentDate = null;
        } else {
          _tmpDocumentDate = _cursor.getString(_cursorIndexOfDocumentDate);
        }
        _item.setDocumentDate(_tmpDocumentDate);
        final Integer _tmpWorkOrderId;
        if (_cursor.isNull(_cursorIndexOfWorkOrderId)) {
          _tmpWorkOrderId = null;
        } else {
          _tmpWorkOrderId = _cursor.getInt(_cursorIndexOfWorkOrderId);
        }
        _item.setWorkOrderId(_tmpWorkOrderId);
        final Integer _tmpActivityId;
        if (_cursor.isNull(_cursorIndexOfActivityId)) {
          _tmpActivityId = null;
        } else {
          _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
        }
        _item.setActivityId(_tmpActivityId);
        final Integer _tmpMilestoneId;
        if (_cursor.isNull(_cursorIndexOfMilestoneId)) {
          _tmpMilestoneId = null;
        } else {
          _tmpMilestoneId = _cursor.getInt(_cursorIndexOfMilestoneId);
        }
        _item.setMilestoneId(_tmpMilestoneId);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item.setRemarks(_tmpRemarks);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpPhotoObjectId;
        if (_cursor.isNull(_cursorIndexOfPhotoObjectId)) {
          _tmpPhotoObjectId = null;
        } else {
          _tmpPhotoObjectId = _cursor.getString(_cursorIndexOfPhotoObjectId);
        }
        _item.setPhotoObjectId(_tmpPhotoObjectId);
        // unique_id is read with getInt and no null check, mirroring the insert, which binds it
        // without one.
        _item.setUnique_id(_cursor.getInt(_cursorIndexOfUniqueId));
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. Both steps run even when mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getRowCount(final int id) {
    // COUNT(id) counts the rows with this id, and SQL COUNT returns exactly one row. So an absent
    // id gives 0, and two rows with id 5 give 2.
    final String _sql = "SELECT COUNT(id) FROM nccreateedittable WHERE id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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

  // No type converters are listed, because every column is read and written only as an integer or
  // a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
