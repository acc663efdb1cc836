/*
 * Stores and reads quality-check records in the `QualityDbTable` SQLite table through Room,
 * implementing `QualityDao`. The constructor prepares one insertion adapter and four reusable
 * statements on the shared `RoomDatabase`, and each write method borrows one of them, binds its
 * arguments, and runs it inside its own transaction. Queries build a pooled `RoomSQLiteQuery`,
 * turn each cursor row into a `QualityDb`, and close the cursor and release the query in a
 * `finally` block. Every public method first asserts that the caller is not inside a suspending
 * transaction, so each call must run as plain blocking code on a worker thread.
 */
package com.telrotec.qualitycontrol.ui.home.qc;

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
 * The DAO keeps no mutable state of its own: all fields are final and set once in the constructor,
 * and they are shared by every call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QualityDao_Impl implements QualityDao {
  // The database that owns the connection and transactions; the adapter and all prepared
  // statements below are bound to it.
  private final RoomDatabase __db;

  // Writes one whole `QualityDb` as a row with INSERT OR REPLACE, binding all 27 columns in the
  // order its query lists them.
  private final EntityInsertionAdapter<QualityDb> __insertionAdapterOfQualityDb;

  // Reused DELETE keyed on `unique_id`. Each use acquires it and releases it afterwards so the
  // compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteParticularUserFromTable;

  // Reused DELETE with no WHERE clause; it empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reused DELETE keyed on the `id` column rather than `unique_id`.
  private final SharedSQLiteStatement __preparedStmtOfDeleteParticularUserFromTableforId;

  // Reused UPDATE that sets 24 columns of the rows matching an `id`. `editId` and `unique_id` are
  // not in its SET list.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Builds every statement object up front. Each `createQuery` returns only SQL text, and the SQL
  // is compiled later through the database.
  public QualityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQualityDb = new EntityInsertionAdapter<QualityDb>(__db) {
      @Override
      public String createQuery() {
        // The 27 placeholders follow the column list exactly, and `bind` fills them by those
        // positions, so a column added or moved here must be moved in `bind` too. The last
        // placeholder goes through nullif(?, 0): a `unique_id` of 0 is stored as NULL, while any
        // other value is stored as given. OR REPLACE means a row that conflicts on a unique or
        // primary key is deleted and replaced rather than raising an error.
        return "INSERT OR REPLACE INTO `QualityDbTable` (`tenantId`,`fiscalYearId`,`bUId`,`documentDate`,`documentDateUTC`,`workOrderId`,`workOrderNo`,`workDoneId`,`workDoneNo`,`activityId`,`milestoneId`,`refLocationDescription`,`qCYN`,`remark`,`partyLedgerId`,`refLocationId`,`qualityParameterId`,`actualValue`,`nCYN`,`imageObjectId`,`id`,`insideId`,`approveId`,`nonapproveId`,`ncStatusId`,`editId`,`unique_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Fills placeholders 1 to 27 from the entity's getters. A null boxed value is bound as SQL
      // NULL, because passing null to `bindLong` or `bindString` would fail. Strings use
      // `bindString` and numeric ids use `bindLong`.
      @Override
      public void bind(SupportSQLiteStatement stmt, QualityDb value) {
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
        if (value.getBUId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBUId());
        }
        if (value.getDocumentDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDocumentDate());
        }
        if (value.getDocumentDateUTC() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDocumentDateUTC());
        }
        if (value.getWorkOrderId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getWorkOrderId());
        }
        if (value.getWorkOrderNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWorkOrderNo());
        }
        if (value.getWorkDoneId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getWorkDoneId());
        }
        if (value.getWorkDoneNo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWorkDoneNo());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getActivityId());
        }
        if (value.getMilestoneId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMilestoneId());
        }
        if (value.getRefLocationDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRefLocationDescription());
        }
        if (value.getQCYN() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getQCYN());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRemark());
        }
        if (value.getPartyLedgerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPartyLedgerId());
        }
        if (value.getRefLocationId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getRefLocationId());
        }
        if (value.getQualityParameterId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getQualityParameterId());
        }
        if (value.getActualValue() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getActualValue());
        }
        if (value.getNCYN() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getNCYN());
        }
        if (value.getImageObjectId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getImageObjectId());
        }
        if (value.getId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getId());
        }
        if (value.getInsideId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getInsideId());
        }
        if (value.getApproveId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getApproveId());
        }
        if (value.getNonapproveId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getNonapproveId());
        }
        if (value.getNcStatusId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getNcStatusId());
        }
        // `editId` and `unique_id` are bound directly with no null check, unlike the columns
        // above. Position 27 is the value that the query wraps in nullif.
        stmt.bindLong(26, value.getEditId());
        stmt.bindLong(27, value.getUnique_id());
      }
    };
    // Removes the rows whose `unique_id` equals the bound value. For example, binding 12 deletes
    // every row with unique_id 12 and leaves the others untouched.
    this.__preparedStmtOfDeleteParticularUserFromTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM QualityDbTable WHERE unique_id =? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM QualityDbTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteParticularUserFromTableforId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM QualityDbTable WHERE id =? ";
        return _query;
      }
    };
    // The 25th placeholder is the WHERE `id`, after the 24 SET values, so `update` must bind `id`
    // last even though it is not the last parameter of the method.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE QualityDbTable SET tenantId=?,fiscalYearId=?,bUId=?,documentDate=?,documentDateUTC=?,workOrderId=?,workOrderNo=?,workDoneId=?,workDoneNo=?,activityId=?,milestoneId=?,refLocationDescription=?,qCYN=?,remark=?,partyLedgerId=? ,refLocationId=?,qualityParameterId=?,actualValue=?,nCYN=?,imageObjectId=?,insideId=?,approveId=?,nonapproveId=?,ncStatusId=? WHERE id =?";
        return _query;
      }
    };
  }

  // Inserts or replaces one record inside a transaction. If the adapter throws,
  // `setTransactionSuccessful` is skipped, so `endTransaction` rolls the write back.
  @Override
  public void insert(final QualityDb employee) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQualityDb.insert(employee);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by `unique_id`. The statement is acquired and bound before the transaction starts, and
  // it is released in `finally` so it goes back for reuse even when execution throws.
  @Override
  public void deleteParticularUserFromTable(final int unicId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParticularUserFromTable.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, unicId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marking success before `endTransaction` is what commits the delete. Without this call,
      // ending the transaction would roll it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteParticularUserFromTable.release(_stmt);
    }
  }

  // Deletes every row in one transaction. It takes no arguments, so nothing is bound before the
  // statement runs.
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

  // Deletes the rows whose `id` matches `unicId`. If no row matches, the statement changes nothing
  // and the method returns normally.
  @Override
  public void deleteParticularUserFromTableforId(final int unicId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParticularUserFromTableforId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, unicId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteParticularUserFromTableforId.release(_stmt);
    }
  }

  // Overwrites 24 columns of every row whose `id` equals `id`, in one transaction. Each null
  // argument is written as SQL NULL, so callers must pass the current value of any field they mean
  // to keep. If `id` itself is null, the WHERE clause compares against NULL, which matches no row,
  // so nothing changes.
  @Override
  public void update(final Integer tenantId, final Integer fiscalYearId, final Integer BUId,
      final String documentDate, final String documentDateUTC, final Integer workOrderId,
      final String workOrderNo, final Integer workDoneId, final String workDoneNo,
      final Integer activityId, final Integer milestoneId, final String refLocationDescription,
      final Integer QCYN, final String remark, final Integer partyLedgerId,
      final Integer refLocationId, final Integer qualityParameterId, final Integer actualValue,
      final Integer NCYN, final String imageObjectId, final Integer id, final Integer insideId,
      final Integer approveId, final Integer nonapproveId, final Integer ncStatusId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Arguments 1 to 24 are bound in the same order as the SET list. `_argIndex` is reassigned
    // before each one, so a wrong number would silently write a value into another column.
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
    if (BUId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, BUId);
    }
    _argIndex = 4;
    if (documentDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, documentDate);
    }
    _argIndex = 5;
    if (documentDateUTC == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, documentDateUTC);
    }
    _argIndex = 6;
    if (workOrderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, workOrderId);
    }
    _argIndex = 7;
    if (workOrderNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, workOrderNo);
    }
    _argIndex = 8;
    if (workDoneId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, workDoneId);
    }
    _argIndex = 9;
    if (workDoneNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, workDoneNo);
    }
    _argIndex = 10;
    if (activityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, activityId);
    }
    _argIndex = 11;
    if (milestoneId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, milestoneId);
    }
    _argIndex = 12;
    if (refLocationDescription == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, refLocationDescription);
    }
    _argIndex = 13;
    if (QCYN == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, QCYN);
    }
    _argIndex = 14;
    if (remark == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, remark);
    }
    _argIndex = 15;
    if (partyLedgerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, partyLedgerId);
    }
    _argIndex = 16;
    if (refLocationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, refLocationId);
    }
    _argIndex = 17;
    if (qualityParameterId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, qualityParameterId);
    }
    _argIndex = 18;
    if (actualValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, actualValue);
    }
    _argIndex = 19;
    if (NCYN == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, NCYN);
    }
    _argIndex = 20;
    if (imageObjectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageObjectId);
    }
    _argIndex = 21;
    if (insideId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, insideId);
    }
    _argIndex = 22;
    if (approveId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, approveId);
    }
    _argIndex = 23;
    if (nonapproveId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, nonapproveId);
    }
    _argIndex = 24;
    if (ncStatusId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, ncStatusId);
    }
    // `id` goes into the final placeholder, which is the WHERE condition and not a SET value.
    _argIndex = 25;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The number of affected rows is discarded, so callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Returns every row whose `editId` equals the argument, as an array in cursor order. The query
  // has no ORDER BY, so that order is whatever SQLite yields. When no row matches, the result is
  // an empty array, not null.
  @Override
  public QualityDb[] getAllUsers(final int editId) {
    final String _sql = "SELECT * from QualityDbTable WHERE editId =? ";
    // Takes a pooled query sized for one argument. It is released in `finally` after the cursor is
    // closed, so it goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, editId);
    __db.assertNotSuspendingTransaction();
    // The `false` argument asks for the cursor as returned rather than a copied one, and `null`
    // means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop, not per row. `getColumnIndexOrThrow`
      // throws if the table lacks a column named here, which fails fast on a schema mismatch.
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfFiscalYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalYearId");
      final int _cursorIndexOfBUId = CursorUtil.getColumnIndexOrThrow(_cursor, "bUId");
      final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "documentDate");
      final int _cursorIndexOfDocumentDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "documentDateUTC");
      final int _cursorIndexOfWorkOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "workOrderId");
      final int _cursorIndexOfWorkOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "workOrderNo");
      final int _cursorIndexOfWorkDoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "workDoneId");
      final int _cursorIndexOfWorkDoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "workDoneNo");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfMilestoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "milestoneId");
      final int _cursorIndexOfRefLocationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "refLocationDescription");
      final int _cursorIndexOfQCYN = CursorUtil.getColumnIndexOrThrow(_cursor, "qCYN");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPartyLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partyLedgerId");
      final int _cursorIndexOfRefLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "refLocationId");
      final int _cursorIndexOfQualityParameterId = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityParameterId");
      final int _cursorIndexOfActualValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actualValue");
      final int _cursorIndexOfNCYN = CursorUtil.getColumnIndexOrThrow(_cursor, "nCYN");
      final int _cursorIndexOfImageObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageObjectId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInsideId = CursorUtil.getColumnIndexOrThrow(_cursor, "insideId");
      final int _cursorIndexOfApproveId = CursorUtil.getColumnIndexOrThrow(_cursor, "approveId");
      final int _cursorIndexOfNonapproveId = CursorUtil.getColumnIndexOrThrow(_cursor, "nonapproveId");
      final int _cursorIndexOfNcStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "ncStatusId");
      final int _cursorIndexOfEditId = CursorUtil.getColumnIndexOrThrow(_cursor, "editId");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      // The array is sized from the cursor's row count, and `_index` fills it in step with
      // `moveToNext`. For example, 3 matching rows give a length-3 array filled at indices 0, 1
      // and 2.
      final QualityDb[] _result = new QualityDb[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final QualityDb _item;
        _item = new QualityDb();
        final Integer _tmpTenantId;
        // Each nullable column is checked with `isNull` before being read, so a NULL cell becomes
        // a null `Integer` or `String` instead of the 0 that `getInt` would give.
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
        final String _tmpDocumentDate;
        if (_cursor.isNull(_cursorIndexOfDocumentDate)) {
          _tmpDocumentDate = null;
        } else {
          _tmpDocumentDate = _cursor.getString(_cursorIndexOfDocumentDate);
        }
        _item.setDocumentDate(_tmpDocumentDate);
        final String _tmpDocumentDateUTC;
        if (_cursor.isNull(_cursorIndexOfDocumentDateUTC)) {
          _tmpDocumentDateUTC = null;
        } else {
          _tmpDocumentDateUTC = _cursor.getString(_cursorIndexOfDocumentDateUTC);
        }
        _item.setDocumentDateUTC(_tmpDocumentDateUTC);
        final Integer _tmpWorkOrderId;
        if (_cursor.isNull(_cursorIndexOfWorkOrderId)) {
          _tmpWorkOrderId = null;
        } else {
          _tmpWorkOrderId = _cursor.getInt(_cursorIndexOfWorkOrderId);
        }
        _item.setWorkOrderId(_tmpWorkOrderId);
        final String _tmpWorkOrderNo;
        if (_cursor.isNull(_cursorIndexOfWorkOrderNo)) {
          _tmpWorkOrderNo = null;
        } else {
          _tmpWorkOrderNo = _cursor.getString(_cursorIndexOfWorkOrderNo);
        }
        _item.setWorkOrderNo(_tmpWorkOrderNo);
        final Integer _tmpWorkDoneId;
        if (_cursor.isNull(_cursorIndexOfWorkDoneId)) {
          _tmpWorkDoneId = null;
        } else {
          _tmpWorkDoneId = _cursor.getInt(_cursorIndexOfWorkDoneId);
        }
        _item.setWorkDoneId(_tmpWorkDoneId);
        final String _tmpWorkDoneNo;
        if (_cursor.isNull(_cursorIndexOfWorkDoneNo)) {
          _tmpWorkDoneNo = null;
        } else {
          _tmpWorkDoneNo = _cursor.getString(_cursorIndexOfWorkDoneNo);
        }
        _item.setWorkDoneNo(_tmpWorkDoneNo);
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
        final String _tmpRefLocationDescription;
        if (_cursor.isNull(_cursorIndexOfRefLocationDescription)) {
          _tmpRefLocationDescription = null;
        } else {
          _tmpRefLocationDescription = _cursor.getString(_cursorIndexOfRefLocationDescription);
        }
        _item.setRefLocationDescription(_tmpRefLocationDescription);
        final Integer _tmpQCYN;
        if (_cursor.isNull(_cursorIndexOfQCYN)) {
          _tmpQCYN = null;
        } else {
          _tmpQCYN = _cursor.getInt(_cursorIndexOfQCYN);
        }
        _item.setQCYN(_tmpQCYN);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final Integer _tmpPartyLedgerId;
        if (_cursor.isNull(_cursorIndexOfPartyLedgerId)) {
          _tmpPartyLedgerId = null;
        } else {
          _tmpPartyLedgerId = _cursor.getInt(_cursorIndexOfPartyLedgerId);
        }
        _item.setPartyLedgerId(_tmpPartyLedgerId);
        final Integer _tmpRefLocationId;
        if (_cursor.isNull(_cursorIndexOfRefLocationId)) {
          _tmpRefLocationId = null;
        } else {
          _tmpRefLocationId = _cursor.getInt(_cursorIndexOfRefLocationId);
        }
        _item.setRefLocationId(_tmpRefLocationId);
        final Integer _tmpQualityParameterId;
        if (_cursor.isNull(_cursorIndexOfQualityParameterId)) {
          _tmpQualityParameterId = null;
        } else {
          _tmpQualityParameterId = _cursor.getInt(_cursorIndexOfQualityParameterId);
        }
        _item.setQualityParameterId(_tmpQualityParameterId);
        final Integer _tmpActualValue;
        if (_cursor.isNull(_cursorIndexOfActualValue)) {
          _tmpActualValue = null;
        } else {
          _tmpActualValue = _cursor.getInt(_cursorIndexOfActualValue);
        }
        _item.setActualValue(_tmpActualValue);
        final Integer _tmpNCYN;
        if (_cursor.isNull(_cursorIndexOfNCYN)) {
          _tmpNCYN = null;
        } else {
          _tmpNCYN = _cursor.getInt(_cursorIndexOfNCYN);
        }
        _item.setNCYN(_tmpNCYN);
        final String _tmpImageObjectId;
        if (_cursor.isNull(_cursorIndexOfImageObjectId)) {
          _tmpImageObjectId = null;
        } else {
          _tmpImageObjectId = _cursor.getString(_cursorIndexOfImageObjectId);
        }
        _item.setImageObjectId(_tmpImageObjectId);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpInsideId;
        if (_cursor.isNull(_cursorIndexOfInsideId)) {
          _tmpInsideId = null;
        } else {
          _tmpInsideId = _cursor.getInt(_cursorIndexOfInsideId);
        }
        _item.setInsideId(_tmpInsideId);
        final Integer _tmpApproveId;
        if (_cursor.isNull(_cursorIndexOfApproveId)) {
          _tmpApproveId = null;
        } else {
          _tmpApproveId = _cursor.getInt(_cursorIndexOfApproveId);
        }
        _item.setApproveId(_tmpApproveId);
        final Integer _tmpNonapproveId;
        if (_cursor.isNull(_cursorIndexOfNonapproveId)) {
          _tmpNonapproveId = null;
        } else {
          _tmpNonapproveId = _cursor.getInt(_cursorIndexOfNonapproveId);
        }
        _item.setNonapproveId(_tmpNonapproveId);
        final Integer _tmpNcStatusId;
        if (_cursor.isNull(_cursorIndexOfNcStatusId)) {
          _tmpNcStatusId = null;
        } else {
          _tmpNcStatusId = _cursor.getInt(_cursorIndexOfNcStatusId);
        }
        _item.setNcStatusId(_tmpNcStatusId);
        // `editId` and `unique_id` are read with no `isNull` check, matching how the insert binds
        // them without one.
        _item.setEditId(_cursor.getInt(_cursorIndexOfEditId));
        _item.setUnique_id(_cursor.getInt(_cursorIndexOfUniqueId));
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows whose `id` equals the argument. A COUNT query yields exactly one row, so the
  // result is 0 when nothing matches. For example, two rows with id 5 give 2, and an unused id
  // gives 0.
  @Override
  public Integer getRowCount(final int id) {
    final String _sql = "SELECT COUNT(id) FROM QualityDbTable WHERE id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // The value sits in column 0 because the query selects only the single COUNT expression.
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

  // Returns an empty list because this DAO uses no type converters; every column is bound and read
  // directly as a long, int or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
