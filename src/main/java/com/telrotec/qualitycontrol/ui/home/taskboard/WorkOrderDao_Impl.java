/*
 * Stores and reads work-order rows in the SQLite table workorder_Db through Room, with one insert,
 * one update, two deletes and four reads. The constructor builds the insert adapter and three
 * reusable write statements on the shared RoomDatabase. Each write binds its arguments, runs
 * inside a transaction on that database, and releases its statement in finally. Each read binds a
 * pooled RoomSQLiteQuery, runs it through DBUtil.query, copies cursor columns into String, Integer
 * or WorkOrderDb values, then closes the cursor and releases the query. Every statement except the
 * insert and deleteAll filters on both businessId and contractionId.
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
 * Implements WorkOrderDao by hand-binding SQL parameters by position, so each bind index must stay
 * in step with the placeholder order in its SQL text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkOrderDao_Impl implements WorkOrderDao {
  // Database that owns every transaction and compiled statement used here; all methods go through
  // it.
  private final RoomDatabase __db;

  // Writes one WorkOrderDb per call; built once and reused for every insert.
  private final EntityInsertionAdapter<WorkOrderDb> __insertionAdapterOfWorkOrderDb;

  // Compiled once on first acquire and reused, so update must release it after each run.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Prefix-delete statement; its three placeholders are bound in the order documentNo, businessId,
  // contractionId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteParticularUserFromTable;

  public WorkOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkOrderDb = new EntityInsertionAdapter<WorkOrderDb>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a primary key or unique constraint is removed and the
        // new one written, so inserting twice never fails on a duplicate key.
        return "INSERT OR REPLACE INTO `workorder_Db` (`documentDate`,`documentNo`,`id`,`tenantId`,`fiscalYearId`,`buId`,`contractionId`,`businessId`,`constructionDetailId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkOrderDb value) {
        if (value.getDocumentDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumentDate());
        }
        if (value.getDocumentNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocumentNo());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTenantId());
        }
        if (value.getFiscalYearId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFiscalYearId());
        }
        if (value.getBUId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBUId());
        }
        if (value.getContractionId() == null) {
          stmt.bindNull(7);
        } else {
          // contractionId and businessId are text columns, so they go through bindString while the
          // id fields go through bindLong.
          stmt.bindString(7, value.getContractionId());
        }
        if (value.getBusinessId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBusinessId());
        }
        if (value.getConstructionDetailId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getConstructionDetailId());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites id, documentDate, tenantId, fiscalYearId and buId of matching rows;
        // documentNo, businessId, contractionId and constructionDetailId keep their stored values.
        final String _query = "UPDATE workorder_Db SET id = ?,documentDate=?,tenantId=?,fiscalYearId=?,bUId=? WHERE   documentNo =? and businessId =? and contractionId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM workorder_Db";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteParticularUserFromTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Prefix match: a documentNo of "WO-1" deletes rows numbered "WO-1", "WO-12" or "WO-100";
        // any '%' or '_' in the argument also acts as a LIKE wildcard.
        final String _query = "DELETE FROM workorder_Db WHERE documentNo LIKE ? || '%' and businessId =? and contractionId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WorkOrderDb contact) {
    // Throws if called while a suspending Room transaction is open on this thread; every method
    // here makes this check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside its own transaction, so a failed bind or write is rolled back because
      // setTransactionSuccessful is never reached.
      __insertionAdapterOfWorkOrderDb.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The four int arguments cannot be null and are bound directly; only the String arguments get a
  // null check.
  @Override
  public void update(final int id, final String documentDate, final int tenantId,
      final int fiscalYearId, final int bUId, final String documentNo, final String businessId,
      final String contractionId) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction begins; the statement stays acquired until the
    // finally block releases it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    if (documentDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, documentDate);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, tenantId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, fiscalYearId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, bUId);
    _argIndex = 6;
    if (documentNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, documentNo);
    }
    _argIndex = 7;
    // A null businessId binds SQL NULL, and "businessId = NULL" is never true, so the update then
    // changes no rows.
    if (businessId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, businessId);
    }
    _argIndex = 8;
    if (contractionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contractionId);
    }
    // executeUpdateDelete returns the changed-row count, but it is dropped here, so callers cannot
    // tell whether any row matched.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the shared statement is handed back even when the
      // update throws.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Removes every row with no filter, in one transaction; an empty table is left unchanged without
  // error.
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

  // Deletes rows whose documentNo starts with documentNo and whose businessId and contractionId
  // match exactly.
  @Override
  public void deleteParticularUserFromTable(final String documentNo, final String businessId,
      final String contractionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParticularUserFromTable.acquire();
    int _argIndex = 1;
    // A null documentNo makes the pattern NULL || '%', which is NULL, so LIKE matches nothing and
    // no row is deleted.
    if (documentNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, documentNo);
    }
    _argIndex = 2;
    if (businessId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, businessId);
    }
    _argIndex = 3;
    if (contractionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contractionId);
    }
    // Uses the same bind, transaction and release pattern as update, so the same null and rollback
    // rules apply.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteParticularUserFromTable.release(_stmt);
    }
  }

  // Returns the documentNo of the first row that exactly matches all three values, or null when
  // none does, so a non-null result signals that such a row exists.
  @Override
  public String getValue(final String documentId, final String businessId,
      final String contractionId) {
    final String _sql = "SELECT documentNo from workorder_Db WHERE documentNo =? and businessId =? and contractionId=?";
    // The second argument to acquire is the placeholder count and must equal the three question
    // marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (documentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, documentId);
    }
    _argIndex = 2;
    if (businessId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessId);
    }
    _argIndex = 3;
    if (contractionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contractionId);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument runs the query without cancellation support and without copying the
    // cursor into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // With no matching row moveToFirst is false and the result is null; a stored NULL documentNo
      // also gives null, so the two cases look the same to the caller.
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
      // Closing the cursor before releasing the query lets the pooled RoomSQLiteQuery be reused by
      // later reads.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row for the given businessId and contractionId; with no match, or a null
  // argument, the result is an empty array, not null.
  @Override
  public WorkOrderDb[] getAllUsers(final String businessId, final String contractionId) {
    final String _sql = "SELECT * from workorder_Db WHERE businessId =? and contractionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (businessId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessId);
    }
    _argIndex = 2;
    if (contractionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contractionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "documentDate");
      final int _cursorIndexOfDocumentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNo");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfFiscalYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalYearId");
      final int _cursorIndexOfBUId = CursorUtil.getColumnIndexOrThrow(_cursor, "buId");
      final int _cursorIndexOfContractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractionId");
      final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessId");
      final int _cursorIndexOfConstructionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "constructionDetailId");
      // The array is sized from getCount, so each row moveToNext visits fills exactly one slot and
      // none is left null.
      final WorkOrderDb[] _result = new WorkOrderDb[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final WorkOrderDb _item;
        _item = new WorkOrderDb();
        final String _tmpDocumentDate;
        if (_cursor.isNull(_cursorIndexOfDocumentDate)) {
          _tmpDocumentDate = null;
        } else {
          _tmpDocumentDate = _cursor.getString(_cursorIndexOfDocumentDate);
        }
        _item.setDocumentDate(_tmpDocumentDate);
        final String _tmpDocumentNo;
        if (_cursor.isNull(_cursorIndexOfDocumentNo)) {
          _tmpDocumentNo = null;
        } else {
          _tmpDocumentNo = _cursor.getString(_cursorIndexOfDocumentNo);
        }
        _item.setDocumentNo(_tmpDocumentNo);
        // Integer fields keep SQL NULL as Java null instead of zero, so callers must unbox with
        // care.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpTenantId;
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
        final Integer _tmpBUId;
        if (_cursor.isNull(_cursorIndexOfBUId)) {
          _tmpBUId = null;
        } else {
          _tmpBUId = _cursor.getInt(_cursorIndexOfBUId);
        }
        _item.setBUId(_tmpBUId);
        final String _tmpContractionId;
        if (_cursor.isNull(_cursorIndexOfContractionId)) {
          _tmpContractionId = null;
        } else {
          _tmpContractionId = _cursor.getString(_cursorIndexOfContractionId);
        }
        _item.setContractionId(_tmpContractionId);
        final String _tmpBusinessId;
        if (_cursor.isNull(_cursorIndexOfBusinessId)) {
          _tmpBusinessId = null;
        } else {
          _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
        }
        _item.setBusinessId(_tmpBusinessId);
        final Integer _tmpConstructionDetailId;
        if (_cursor.isNull(_cursorIndexOfConstructionDetailId)) {
          _tmpConstructionDetailId = null;
        } else {
          _tmpConstructionDetailId = _cursor.getInt(_cursorIndexOfConstructionDetailId);
        }
        _item.setConstructionDetailId(_tmpConstructionDetailId);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as getAllUsers, but documentNo is a prefix match: "WO-1" returns rows
  // numbered "WO-1", "WO-15" and "WO-1A" within the given businessId and contractionId.
  @Override
  public WorkOrderDb[] getAllUsersNameLike(final String documentId, final String businessId,
      final String contractionId) {
    // The prefix is joined with '%' in SQL, so a null documentId turns the pattern into NULL and
    // returns an empty array.
    final String _sql = "SELECT * from workorder_Db WHERE documentNo LIKE ? || '%' and businessId =? and contractionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (documentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, documentId);
    }
    _argIndex = 2;
    if (businessId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessId);
    }
    _argIndex = 3;
    if (contractionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contractionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "documentDate");
      final int _cursorIndexOfDocumentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNo");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfFiscalYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalYearId");
      final int _cursorIndexOfBUId = CursorUtil.getColumnIndexOrThrow(_cursor, "buId");
      final int _cursorIndexOfContractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractionId");
      final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessId");
      final int _cursorIndexOfConstructionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "constructionDetailId");
      // The rows are copied into a new array, so the result stays valid after the cursor is
      // closed.
      final WorkOrderDb[] _result = new WorkOrderDb[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final WorkOrderDb _item;
        _item = new WorkOrderDb();
        final String _tmpDocumentDate;
        if (_cursor.isNull(_cursorIndexOfDocumentDate)) {
          _tmpDocumentDate = null;
        } else {
          _tmpDocumentDate = _cursor.getString(_cursorIndexOfDocumentDate);
        }
        _item.setDocumentDate(_tmpDocumentDate);
        final String _tmpDocumentNo;
        if (_cursor.isNull(_cursorIndexOfDocumentNo)) {
          _tmpDocumentNo = null;
        } else {
          _tmpDocumentNo = _cursor.getString(_cursorIndexOfDocumentNo);
        }
        _item.setDocumentNo(_tmpDocumentNo);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpTenantId;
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
        final Integer _tmpBUId;
        if (_cursor.isNull(_cursorIndexOfBUId)) {
          _tmpBUId = null;
        } else {
          _tmpBUId = _cursor.getInt(_cursorIndexOfBUId);
        }
        _item.setBUId(_tmpBUId);
        final String _tmpContractionId;
        if (_cursor.isNull(_cursorIndexOfContractionId)) {
          _tmpContractionId = null;
        } else {
          _tmpContractionId = _cursor.getString(_cursorIndexOfContractionId);
        }
        _item.setContractionId(_tmpContractionId);
        final String _tmpBusinessId;
        if (_cursor.isNull(_cursorIndexOfBusinessId)) {
          _tmpBusinessId = null;
        } else {
          _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
        }
        _item.setBusinessId(_tmpBusinessId);
        final Integer _tmpConstructionDetailId;
        if (_cursor.isNull(_cursorIndexOfConstructionDetailId)) {
          _tmpConstructionDetailId = null;
        } else {
          _tmpConstructionDetailId = _cursor.getInt(_cursorIndexOfConstructionDetailId);
        }
        _item.setConstructionDetailId(_tmpConstructionDetailId);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows with the same prefix and exact-match filter as getAllUsersNameLike, but only rows
  // whose id is not NULL.
  @Override
  public Integer getRowCount(final String documentId, final String businessId,
      final String contractionId) {
    // COUNT always gives exactly one row, with zero when nothing matches, so this method returns 0
    // rather than null for no match.
    final String _sql = "SELECT COUNT(id) FROM workorder_Db WHERE documentNo LIKE ? || '%' and businessId =? and contractionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (documentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, documentId);
    }
    _argIndex = 2;
    if (businessId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessId);
    }
    _argIndex = 3;
    if (contractionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contractionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // The null branches mirror getValue's handling; for this COUNT query the first row always
      // exists and holds a number.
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

  // Every column maps to a String or Integer that SQLite stores directly, so no type converters
  // are required and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
