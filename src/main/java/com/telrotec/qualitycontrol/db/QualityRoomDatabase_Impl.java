/*
 * Defines the concrete Room database that owns fifteen SQLite tables and hands out fifteen lazily
 * built DAO objects. Room obtains the open helper from createOpenHelper. Its callback creates the
 * tables on a new file, drops them during a destructive migration, and on open checks that each
 * table still matches the column lists in onValidateSchema. The table names appear separately in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so every list must be edited together. The DAO accessors share this database instance and use
 * double-checked locking on volatile fields, so each DAO is constructed at most once.
 */
package com.telrotec.qualitycontrol.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telrotec.qualitycontrol.ui.home.nc.NcCreateEditTableDao;
import com.telrotec.qualitycontrol.ui.home.nc.NcCreateEditTableDao_Impl;
import com.telrotec.qualitycontrol.ui.home.qc.QualityDao;
import com.telrotec.qualitycontrol.ui.home.qc.QualityDao_Impl;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcActivityDao;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcActivityDao_Impl;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcParameterDao;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcParameterDao_Impl;
import com.telrotec.qualitycontrol.ui.home.taskboard.ActivityDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.ActivityDao_Impl;
import com.telrotec.qualitycontrol.ui.home.taskboard.BusinessDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.BusinessDao_Impl;
import com.telrotec.qualitycontrol.ui.home.taskboard.ContractorDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.ContractorDao_Impl;
import com.telrotec.qualitycontrol.ui.home.taskboard.MilestoneDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.MilestoneDao_Impl;
import com.telrotec.qualitycontrol.ui.home.taskboard.ParameterDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.ParameterDao_Impl;
import com.telrotec.qualitycontrol.ui.home.taskboard.TaskCreateGDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.TaskCreateGDao_Impl;
import com.telrotec.qualitycontrol.ui.home.taskboard.UsersPayrollDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.UsersPayrollDao_Impl;
import com.telrotec.qualitycontrol.ui.home.taskboard.WorkOrderDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.WorkOrderDao_Impl;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao_Impl;
import com.telrotec.qualitycontrol.ui.login.LoginUserDao;
import com.telrotec.qualitycontrol.ui.login.LoginUserDao_Impl;
import com.telrotec.qualitycontrol.ui.setting.SettingDao;
import com.telrotec.qualitycontrol.ui.setting.SettingDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends the abstract database class and supplies its schema, open-time checks, table wipe and
 * DAO accessors. Each DAO field starts null and is filled on the first call of its accessor. From
 * then on the same instance is returned for the life of this database object.
 */
@SuppressWarnings("unchecked")
public final class QualityRoomDatabase_Impl extends QualityRoomDatabase {
  /**
   * Each DAO field is volatile so that the unsynchronized null check in its accessor sees a fully
   * constructed object published by another thread. Without volatile, the double-checked locking
   * in the accessors could hand out a partially initialized DAO.
   */
  private volatile SettingDao _settingDao;

  private volatile LoginUserDao _loginUserDao;

  private volatile UpdateTaskDao _updateTaskDao;

  private volatile PendingQcActivityDao _pendingQcActivityDao;

  private volatile PendingQcParameterDao _pendingQcParameterDao;

  private volatile UsersPayrollDao _usersPayrollDao;

  private volatile BusinessDao _businessDao;

  private volatile ContractorDao _contractorDao;

  private volatile WorkOrderDao _workOrderDao;

  private volatile ActivityDao _activityDao;

  private volatile MilestoneDao _milestoneDao;

  private volatile ParameterDao _parameterDao;

  private volatile NcCreateEditTableDao _ncCreateEditTableDao;

  private volatile QualityDao _qualityDao;

  /**
   * This is the last of the fifteen cached DAO references. A new DAO needs a field like this, an
   * accessor below, and an entry in getRequiredTypeConverters.
   */
  private volatile TaskCreateGDao _taskCreateGDao;

  /**
   * Builds the SQLite open helper: the RoomOpenHelper callback carries all schema work, and the
   * configuration's factory picks the concrete helper implementation. Nothing is opened here. The
   * helper opens the file when a database is first requested, and that is when createAllTables,
   * the migration hooks or onValidateSchema run.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 16 is the schema version handed to the delegate. RoomOpenHelper compares it with the version
    // stored in the file to choose between creating, migrating or simply opening. Raising it
    // without a matching migration or fallback in the configuration makes opening fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(16) {
      // Runs on a new file, and again after dropAllTables during a destructive migration. Every
      // statement uses IF NOT EXISTS, so running it over existing tables leaves them and their
      // rows untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All six data columns are NOT NULL, so SQLite rejects an insert with a null enterprise
        // name, database name, URL, mobile number, selected flag or isHttps value. setting_id is
        // AUTOINCREMENT, so SQLite never reuses the id of a deleted row for a new one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `setting_table` (`setting_enterprisename` TEXT NOT NULL, `setting_dtatabasename` TEXT NOT NULL, `setting_appUrl` TEXT NOT NULL, `setting_mobileNo` TEXT NOT NULL, `setting_selected` INTEGER NOT NULL, `isHttps` INTEGER NOT NULL, `setting_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The unique index makes setting_appUrl a second key: a second row carrying a URL that is
        // already stored raises a constraint error unless the insert uses a conflict clause.
        // onValidateSchema expects this exact index name, this uniqueness and this single column.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_setting_table_setting_appUrl` ON `setting_table` (`setting_appUrl`)");
        // Username and password are required and email may be null. login_user_id is assigned by
        // SQLite on insert when no id is bound.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `login_user_table` (`login_username` TEXT NOT NULL, `login_user_password` TEXT NOT NULL, `login_user_email` TEXT, `login_user_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // A text key/value table keyed on mkey. Writing the same key twice either fails or, with a
        // replace conflict strategy, overwrites the earlier value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `update_task_table` (`mkey` TEXT NOT NULL, `mvalue` TEXT, PRIMARY KEY(`mkey`))");
        // An integer-keyed key/value table: mkeyqca is required and unique, and mvalueqca may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pending_qc_activity_db` (`mkeyqca` INTEGER NOT NULL, `mvalueqca` TEXT, PRIMARY KEY(`mkeyqca`))");
        // The key spans two columns, so rows (mId 5, mHeaderId 1) and (mId 5, mHeaderId 2)
        // coexist, while a second (5, 1) violates the key. The order inside PRIMARY KEY matters:
        // onValidateSchema expects mId at position 1 and mHeaderId at position 2.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pending_qc_parameter_db` (`mId` INTEGER NOT NULL, `mHeaderId` INTEGER NOT NULL, `mvalueqcp` TEXT, PRIMARY KEY(`mId`, `mHeaderId`))");
        // Keyed on the text column mkeyUser, with two nullable text columns. department exists in
        // this table but not in business_Db, although both tables use the same key column name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users_payroll_Db` (`mkeyUser` TEXT NOT NULL, `mvalueUser` TEXT, `department` TEXT, PRIMARY KEY(`mkeyUser`))");
        // Shares column names with users_payroll_Db but is a separate table, so a key stored in
        // one has no bearing on the same key in the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `business_Db` (`mkeyUser` TEXT NOT NULL, `mvalueUser` TEXT, PRIMARY KEY(`mkeyUser`))");
        // Every column is part of the key, so only an exact duplicate of all three values
        // conflicts. For example, ('7','Site','A') and ('7','Site','B') are two distinct rows.
        // None of the three columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contractor_Db` (`id` TEXT NOT NULL, `description` TEXT NOT NULL, `build` TEXT NOT NULL, PRIMARY KEY(`id`, `description`, `build`))");
        // Keyed on (id, contractionId, businessId), so the same work order id can appear once for
        // each contraction/business pair. tenantId, fiscalYearId, buId and constructionDetailId
        // are nullable integers, so code reading them must expect null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `workorder_Db` (`documentDate` TEXT, `documentNo` TEXT, `id` INTEGER NOT NULL, `tenantId` INTEGER, `fiscalYearId` INTEGER, `buId` INTEGER, `contractionId` TEXT NOT NULL, `businessId` TEXT NOT NULL, `constructionDetailId` INTEGER, PRIMARY KEY(`id`, `contractionId`, `businessId`))");
        // The key order is (id, documentNo) even though documentNo is declared first, and the
        // validator records the positions to match. constructionDetailId here is TEXT, while
        // workorder_Db declares a column of the same name as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity_Db` (`documentNo` TEXT NOT NULL, `id` INTEGER NOT NULL, `description` TEXT, `constructionDetailId` TEXT, PRIMARY KEY(`id`, `documentNo`))");
        // Three-part key (id, documentNo, milestoneId). Only milestonedescription may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `milestone_Db` (`documentNo` TEXT NOT NULL, `id` INTEGER NOT NULL, `milestoneId` INTEGER NOT NULL, `milestonedescription` TEXT, PRIMARY KEY(`id`, `documentNo`, `milestoneId`))");
        // Keyed on (id, parameterID). standardvalue is a nullable INTEGER column and description a
        // nullable TEXT column, neither of them keyed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `parameter_Db` (`standardvalue` INTEGER, `id` INTEGER NOT NULL, `parameterID` INTEGER NOT NULL, `description` TEXT, PRIMARY KEY(`id`, `parameterID`))");
        // unique_id is the only NOT NULL column and the primary key, assigned by SQLite. The
        // separate id column is a nullable integer with no uniqueness, so several rows may share
        // one id or have none.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nccreateedittable` (`tenantId` INTEGER, `fiscalYearId` INTEGER, `buId` INTEGER, `partyLedgerId` INTEGER, `documentDate` TEXT, `workOrderId` INTEGER, `activityId` INTEGER, `milestoneId` INTEGER, `status` INTEGER, `remarks` TEXT, `id` INTEGER, `photoObjectId` TEXT, `unique_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Twenty-seven columns. Apart from the auto-assigned unique_id, editId is the only NOT
        // NULL column, so every insert must bind it. id, insideId, approveId, nonapproveId and
        // ncStatusId are plain nullable integers with no index or uniqueness.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QualityDbTable` (`tenantId` INTEGER, `fiscalYearId` INTEGER, `bUId` INTEGER, `documentDate` TEXT, `documentDateUTC` TEXT, `workOrderId` INTEGER, `workOrderNo` TEXT, `workDoneId` INTEGER, `workDoneNo` TEXT, `activityId` INTEGER, `milestoneId` INTEGER, `refLocationDescription` TEXT, `qCYN` INTEGER, `remark` TEXT, `partyLedgerId` INTEGER, `refLocationId` INTEGER, `qualityParameterId` INTEGER, `actualValue` INTEGER, `nCYN` INTEGER, `imageObjectId` TEXT, `id` INTEGER, `insideId` INTEGER, `approveId` INTEGER, `nonapproveId` INTEGER, `ncStatusId` INTEGER, `editId` INTEGER NOT NULL, `unique_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // mkey and mvalue are nullable here, unlike in update_task_table. editId and id are
        // required, and unique_id alone keys the row, so duplicate mkey values are allowed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskCreateTable` (`mkey` TEXT, `mvalue` TEXT, `editId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `unique_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Room's own bookkeeping table. It is not listed in dropAllTables, clearAllTables or the
        // invalidation tracker, so those operations leave it in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE with a fixed id keeps a single row no matter how often this runs. The stored
        // string must equal the first string passed after the delegate. RoomOpenHelper compares
        // the two on open, and a mismatch that no migration explains stops the database from
        // opening.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c7926b9b8339bc8eb48716ff8e8b336e')");
      }

      // RoomOpenHelper calls this when it falls back to a destructive migration. It drops the
      // fifteen app tables, after which createAllTables rebuilds them empty, so every stored row
      // is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `setting_table`");
        _db.execSQL("DROP TABLE IF EXISTS `login_user_table`");
        _db.execSQL("DROP TABLE IF EXISTS `update_task_table`");
        _db.execSQL("DROP TABLE IF EXISTS `pending_qc_activity_db`");
        _db.execSQL("DROP TABLE IF EXISTS `pending_qc_parameter_db`");
        _db.execSQL("DROP TABLE IF EXISTS `users_payroll_Db`");
        _db.execSQL("DROP TABLE IF EXISTS `business_Db`");
        _db.execSQL("DROP TABLE IF EXISTS `contractor_Db`");
        _db.execSQL("DROP TABLE IF EXISTS `workorder_Db`");
        _db.execSQL("DROP TABLE IF EXISTS `activity_Db`");
        _db.execSQL("DROP TABLE IF EXISTS `milestone_Db`");
        _db.execSQL("DROP TABLE IF EXISTS `parameter_Db`");
        _db.execSQL("DROP TABLE IF EXISTS `nccreateedittable`");
        _db.execSQL("DROP TABLE IF EXISTS `QualityDbTable`");
        _db.execSQL("DROP TABLE IF EXISTS `TaskCreateTable`");
        // mCallbacks holds the callbacks added through the database builder and is null when none
        // were added. Each callback hears about the destructive migration only after the drops, so
        // it sees the tables already gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only notifies builder callbacks that a new database file was set up; it creates no tables
      // itself.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the opened connection in the inherited mDatabase field and sets up change tracking
      // on it before notifying callbacks. That way a callback that queries or observes tables
      // finds both already in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's full-text-search sync triggers before migration SQL runs, so migrations can
      // alter tables without those triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: no follow-up work runs after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Confirms the file matches the entities. For each table it builds the expected TableInfo
      // from hard-coded columns, indices and empty foreign-key sets, then reads the real table
      // with TableInfo.read. It returns a failure for the first mismatch, so later tables go
      // unchecked once one fails. A migration that adds a column in SQL but not here, or the
      // reverse, makes this fail.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column gives the name, declared type, NOT NULL flag, primary-key position
        // (0 when not in the key), default value and origin. The map's initial size of 7 just
        // matches the column count.
        final HashMap<String, TableInfo.Column> _columnsSettingTable = new HashMap<String, TableInfo.Column>(7);
        _columnsSettingTable.put("setting_enterprisename", new TableInfo.Column("setting_enterprisename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingTable.put("setting_dtatabasename", new TableInfo.Column("setting_dtatabasename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingTable.put("setting_appUrl", new TableInfo.Column("setting_appUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingTable.put("setting_mobileNo", new TableInfo.Column("setting_mobileNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingTable.put("setting_selected", new TableInfo.Column("setting_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingTable.put("isHttps", new TableInfo.Column("isHttps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks setting_id as the whole primary key. A 0 here would fail validation
        // against the PRIMARY KEY in createAllTables.
        _columnsSettingTable.put("setting_id", new TableInfo.Column("setting_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingTable = new HashSet<TableInfo.Index>(1);
        // The index name, uniqueness and column list must match the CREATE UNIQUE INDEX statement
        // exactly. Renaming the index in only one place fails validation.
        _indicesSettingTable.add(new TableInfo.Index("index_setting_table_setting_appUrl", true, Arrays.asList("setting_appUrl")));
        final TableInfo _infoSettingTable = new TableInfo("setting_table", _columnsSettingTable, _foreignKeysSettingTable, _indicesSettingTable);
        // Reads the live columns, foreign keys and indices from the open file. Because the
        // comparison uses equals, a missing table or an extra column both count as a mismatch.
        final TableInfo _existingSettingTable = TableInfo.read(_db, "setting_table");
        if (! _infoSettingTable.equals(_existingSettingTable)) {
          // The message names the table and its entity class and prints both layouts. This is the
          // text reported when Room refuses to open the database after a bad migration.
          return new RoomOpenHelper.ValidationResult(false, "setting_table(com.telrotec.qualitycontrol.ui.setting.Setting).\n"
                  + " Expected:\n" + _infoSettingTable + "\n"
                  + " Found:\n" + _existingSettingTable);
        }
        final HashMap<String, TableInfo.Column> _columnsLoginUserTable = new HashMap<String, TableInfo.Column>(4);
        _columnsLoginUserTable.put("login_username", new TableInfo.Column("login_username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginUserTable.put("login_user_password", new TableInfo.Column("login_user_password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Email is the only nullable column of this table, matching the absent NOT NULL in
        // createAllTables.
        _columnsLoginUserTable.put("login_user_email", new TableInfo.Column("login_user_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginUserTable.put("login_user_id", new TableInfo.Column("login_user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginUserTable = new TableInfo("login_user_table", _columnsLoginUserTable, _foreignKeysLoginUserTable, _indicesLoginUserTable);
        final TableInfo _existingLoginUserTable = TableInfo.read(_db, "login_user_table");
        if (! _infoLoginUserTable.equals(_existingLoginUserTable)) {
          return new RoomOpenHelper.ValidationResult(false, "login_user_table(com.telrotec.qualitycontrol.ui.login.LoginUser).\n"
                  + " Expected:\n" + _infoLoginUserTable + "\n"
                  + " Found:\n" + _existingLoginUserTable);
        }
        final HashMap<String, TableInfo.Column> _columnsUpdateTaskTable = new HashMap<String, TableInfo.Column>(2);
        // mkey is both NOT NULL and primary-key position 1. mvalue on the next line is nullable
        // and not part of the key.
        _columnsUpdateTaskTable.put("mkey", new TableInfo.Column("mkey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateTaskTable.put("mvalue", new TableInfo.Column("mvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpdateTaskTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpdateTaskTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpdateTaskTable = new TableInfo("update_task_table", _columnsUpdateTaskTable, _foreignKeysUpdateTaskTable, _indicesUpdateTaskTable);
        final TableInfo _existingUpdateTaskTable = TableInfo.read(_db, "update_task_table");
        if (! _infoUpdateTaskTable.equals(_existingUpdateTaskTable)) {
          return new RoomOpenHelper.ValidationResult(false, "update_task_table(com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskDb).\n"
                  + " Expected:\n" + _infoUpdateTaskTable + "\n"
                  + " Found:\n" + _existingUpdateTaskTable);
        }
        final HashMap<String, TableInfo.Column> _columnsPendingQcActivityDb = new HashMap<String, TableInfo.Column>(2);
        _columnsPendingQcActivityDb.put("mkeyqca", new TableInfo.Column("mkeyqca", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingQcActivityDb.put("mvalueqca", new TableInfo.Column("mvalueqca", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingQcActivityDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPendingQcActivityDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPendingQcActivityDb = new TableInfo("pending_qc_activity_db", _columnsPendingQcActivityDb, _foreignKeysPendingQcActivityDb, _indicesPendingQcActivityDb);
        final TableInfo _existingPendingQcActivityDb = TableInfo.read(_db, "pending_qc_activity_db");
        if (! _infoPendingQcActivityDb.equals(_existingPendingQcActivityDb)) {
          return new RoomOpenHelper.ValidationResult(false, "pending_qc_activity_db(com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcActivityDb).\n"
                  + " Expected:\n" + _infoPendingQcActivityDb + "\n"
                  + " Found:\n" + _existingPendingQcActivityDb);
        }
        final HashMap<String, TableInfo.Column> _columnsPendingQcParameterDb = new HashMap<String, TableInfo.Column>(3);
        // Key positions 1 and 2 follow the order in PRIMARY KEY(`mId`, `mHeaderId`). Swapping them
        // here or in the CREATE statement fails validation even though the same columns are keyed.
        _columnsPendingQcParameterDb.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingQcParameterDb.put("mHeaderId", new TableInfo.Column("mHeaderId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingQcParameterDb.put("mvalueqcp", new TableInfo.Column("mvalueqcp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingQcParameterDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPendingQcParameterDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPendingQcParameterDb = new TableInfo("pending_qc_parameter_db", _columnsPendingQcParameterDb, _foreignKeysPendingQcParameterDb, _indicesPendingQcParameterDb);
        final TableInfo _existingPendingQcParameterDb = TableInfo.read(_db, "pending_qc_parameter_db");
        if (! _infoPendingQcParameterDb.equals(_existingPendingQcParameterDb)) {
          return new RoomOpenHelper.ValidationResult(false, "pending_qc_parameter_db(com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcParameterDb).\n"
                  + " Expected:\n" + _infoPendingQcParameterDb + "\n"
                  + " Found:\n" + _existingPendingQcParameterDb);
        }
        final HashMap<String, TableInfo.Column> _columnsUsersPayrollDb = new HashMap<String, TableInfo.Column>(3);
        _columnsUsersPayrollDb.put("mkeyUser", new TableInfo.Column("mkeyUser", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersPayrollDb.put("mvalueUser", new TableInfo.Column("mvalueUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersPayrollDb.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsersPayrollDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsersPayrollDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsersPayrollDb = new TableInfo("users_payroll_Db", _columnsUsersPayrollDb, _foreignKeysUsersPayrollDb, _indicesUsersPayrollDb);
        final TableInfo _existingUsersPayrollDb = TableInfo.read(_db, "users_payroll_Db");
        if (! _infoUsersPayrollDb.equals(_existingUsersPayrollDb)) {
          return new RoomOpenHelper.ValidationResult(false, "users_payroll_Db(com.telrotec.qualitycontrol.ui.home.taskboard.UsersPayrollDb).\n"
                  + " Expected:\n" + _infoUsersPayrollDb + "\n"
                  + " Found:\n" + _existingUsersPayrollDb);
        }
        final HashMap<String, TableInfo.Column> _columnsBusinessDb = new HashMap<String, TableInfo.Column>(2);
        _columnsBusinessDb.put("mkeyUser", new TableInfo.Column("mkeyUser", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessDb.put("mvalueUser", new TableInfo.Column("mvalueUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusinessDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusinessDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusinessDb = new TableInfo("business_Db", _columnsBusinessDb, _foreignKeysBusinessDb, _indicesBusinessDb);
        final TableInfo _existingBusinessDb = TableInfo.read(_db, "business_Db");
        if (! _infoBusinessDb.equals(_existingBusinessDb)) {
          return new RoomOpenHelper.ValidationResult(false, "business_Db(com.telrotec.qualitycontrol.ui.home.taskboard.BusinessDb).\n"
                  + " Expected:\n" + _infoBusinessDb + "\n"
                  + " Found:\n" + _existingBusinessDb);
        }
        final HashMap<String, TableInfo.Column> _columnsContractorDb = new HashMap<String, TableInfo.Column>(3);
        // The three contractor columns carry key positions 1 to 3 in declaration order, so none
        // may be null and each one counts toward uniqueness.
        _columnsContractorDb.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractorDb.put("description", new TableInfo.Column("description", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractorDb.put("build", new TableInfo.Column("build", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContractorDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContractorDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContractorDb = new TableInfo("contractor_Db", _columnsContractorDb, _foreignKeysContractorDb, _indicesContractorDb);
        final TableInfo _existingContractorDb = TableInfo.read(_db, "contractor_Db");
        if (! _infoContractorDb.equals(_existingContractorDb)) {
          return new RoomOpenHelper.ValidationResult(false, "contractor_Db(com.telrotec.qualitycontrol.ui.home.taskboard.ContractorDb).\n"
                  + " Expected:\n" + _infoContractorDb + "\n"
                  + " Found:\n" + _existingContractorDb);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkOrderDb = new HashMap<String, TableInfo.Column>(9);
        _columnsWorkOrderDb.put("documentDate", new TableInfo.Column("documentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrderDb.put("documentNo", new TableInfo.Column("documentNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is key position 1, while contractionId and businessId further down take positions 2
        // and 3. The non-key columns between them keep position 0.
        _columnsWorkOrderDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrderDb.put("tenantId", new TableInfo.Column("tenantId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrderDb.put("fiscalYearId", new TableInfo.Column("fiscalYearId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrderDb.put("buId", new TableInfo.Column("buId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrderDb.put("contractionId", new TableInfo.Column("contractionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrderDb.put("businessId", new TableInfo.Column("businessId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkOrderDb.put("constructionDetailId", new TableInfo.Column("constructionDetailId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkOrderDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkOrderDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkOrderDb = new TableInfo("workorder_Db", _columnsWorkOrderDb, _foreignKeysWorkOrderDb, _indicesWorkOrderDb);
        final TableInfo _existingWorkOrderDb = TableInfo.read(_db, "workorder_Db");
        if (! _infoWorkOrderDb.equals(_existingWorkOrderDb)) {
          return new RoomOpenHelper.ValidationResult(false, "workorder_Db(com.telrotec.qualitycontrol.ui.home.taskboard.WorkOrderDb).\n"
                  + " Expected:\n" + _infoWorkOrderDb + "\n"
                  + " Found:\n" + _existingWorkOrderDb);
        }
        final HashMap<String, TableInfo.Column> _columnsActivityDb = new HashMap<String, TableInfo.Column>(4);
        // documentNo is declared first but is key position 2. id on the next line is position 1,
        // following PRIMARY KEY(`id`, `documentNo`).
        _columnsActivityDb.put("documentNo", new TableInfo.Column("documentNo", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDb.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Checked as TEXT here. The workorder_Db column of the same name is checked as INTEGER,
        // and each table is validated on its own.
        _columnsActivityDb.put("constructionDetailId", new TableInfo.Column("constructionDetailId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityDb = new TableInfo("activity_Db", _columnsActivityDb, _foreignKeysActivityDb, _indicesActivityDb);
        final TableInfo _existingActivityDb = TableInfo.read(_db, "activity_Db");
        if (! _infoActivityDb.equals(_existingActivityDb)) {
          return new RoomOpenHelper.ValidationResult(false, "activity_Db(com.telrotec.qualitycontrol.ui.home.taskboard.ActivityDb).\n"
                  + " Expected:\n" + _infoActivityDb + "\n"
                  + " Found:\n" + _existingActivityDb);
        }
        final HashMap<String, TableInfo.Column> _columnsMilestoneDb = new HashMap<String, TableInfo.Column>(4);
        _columnsMilestoneDb.put("documentNo", new TableInfo.Column("documentNo", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMilestoneDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // milestoneId joins the key as position 3, after id and documentNo.
        _columnsMilestoneDb.put("milestoneId", new TableInfo.Column("milestoneId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMilestoneDb.put("milestonedescription", new TableInfo.Column("milestonedescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMilestoneDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMilestoneDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMilestoneDb = new TableInfo("milestone_Db", _columnsMilestoneDb, _foreignKeysMilestoneDb, _indicesMilestoneDb);
        final TableInfo _existingMilestoneDb = TableInfo.read(_db, "milestone_Db");
        if (! _infoMilestoneDb.equals(_existingMilestoneDb)) {
          return new RoomOpenHelper.ValidationResult(false, "milestone_Db(com.telrotec.qualitycontrol.ui.home.taskboard.MilestoneDb).\n"
                  + " Expected:\n" + _infoMilestoneDb + "\n"
                  + " Found:\n" + _existingMilestoneDb);
        }
        final HashMap<String, TableInfo.Column> _columnsParameterDb = new HashMap<String, TableInfo.Column>(4);
        _columnsParameterDb.put("standardvalue", new TableInfo.Column("standardvalue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParameterDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParameterDb.put("parameterID", new TableInfo.Column("parameterID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParameterDb.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParameterDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParameterDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParameterDb = new TableInfo("parameter_Db", _columnsParameterDb, _foreignKeysParameterDb, _indicesParameterDb);
        final TableInfo _existingParameterDb = TableInfo.read(_db, "parameter_Db");
        if (! _infoParameterDb.equals(_existingParameterDb)) {
          return new RoomOpenHelper.ValidationResult(false, "parameter_Db(com.telrotec.qualitycontrol.ui.home.taskboard.ParameterDb).\n"
                  + " Expected:\n" + _infoParameterDb + "\n"
                  + " Found:\n" + _existingParameterDb);
        }
        // Thirteen columns. Only unique_id is NOT NULL; all the others are nullable with position
        // 0.
        final HashMap<String, TableInfo.Column> _columnsNccreateedittable = new HashMap<String, TableInfo.Column>(13);
        _columnsNccreateedittable.put("tenantId", new TableInfo.Column("tenantId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNccreateedittable.put("fiscalYearId", new TableInfo.Column("fiscalYearId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNccreateedittable.put("buId", new TableInfo.Column("buId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNccreateedittable.put("partyLedgerId", new TableInfo.Column("partyLedgerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNccreateedittable.put("documentDate", new TableInfo.Column("documentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNccreateedittable.put("workOrderId", new TableInfo.Column("workOrderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNccreateedittable.put("activityId", new TableInfo.Column("activityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNccreateedittable.put("milestoneId", new TableInfo.Column("milestoneId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNccreateedittable.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNccreateedittable.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is nullable and outside the key here, unlike the id columns of workorder_Db,
        // activity_Db and the other composite-key tables above.
        _columnsNccreateedittable.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNccreateedittable.put("photoObjectId", new TableInfo.Column("photoObjectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // unique_id is the key. Its AUTOINCREMENT keyword is not part of what this column
        // description holds, so validation checks only the type, NOT NULL and key position.
        _columnsNccreateedittable.put("unique_id", new TableInfo.Column("unique_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNccreateedittable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNccreateedittable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNccreateedittable = new TableInfo("nccreateedittable", _columnsNccreateedittable, _foreignKeysNccreateedittable, _indicesNccreateedittable);
        final TableInfo _existingNccreateedittable = TableInfo.read(_db, "nccreateedittable");
        if (! _infoNccreateedittable.equals(_existingNccreateedittable)) {
          return new RoomOpenHelper.ValidationResult(false, "nccreateedittable(com.telrotec.qualitycontrol.ui.home.nc.NcCreditEditTableDb).\n"
                  + " Expected:\n" + _infoNccreateedittable + "\n"
                  + " Found:\n" + _existingNccreateedittable);
        }
        // Twenty-seven expected columns, matching the CREATE TABLE for QualityDbTable one for one.
        final HashMap<String, TableInfo.Column> _columnsQualityDbTable = new HashMap<String, TableInfo.Column>(27);
        _columnsQualityDbTable.put("tenantId", new TableInfo.Column("tenantId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("fiscalYearId", new TableInfo.Column("fiscalYearId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("bUId", new TableInfo.Column("bUId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("documentDate", new TableInfo.Column("documentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("documentDateUTC", new TableInfo.Column("documentDateUTC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("workOrderId", new TableInfo.Column("workOrderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("workOrderNo", new TableInfo.Column("workOrderNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("workDoneId", new TableInfo.Column("workDoneId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("workDoneNo", new TableInfo.Column("workDoneNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("activityId", new TableInfo.Column("activityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("milestoneId", new TableInfo.Column("milestoneId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("refLocationDescription", new TableInfo.Column("refLocationDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("qCYN", new TableInfo.Column("qCYN", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("partyLedgerId", new TableInfo.Column("partyLedgerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("refLocationId", new TableInfo.Column("refLocationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("qualityParameterId", new TableInfo.Column("qualityParameterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("actualValue", new TableInfo.Column("actualValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("nCYN", new TableInfo.Column("nCYN", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("imageObjectId", new TableInfo.Column("imageObjectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("insideId", new TableInfo.Column("insideId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("approveId", new TableInfo.Column("approveId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("nonapproveId", new TableInfo.Column("nonapproveId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("ncStatusId", new TableInfo.Column("ncStatusId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // editId is NOT NULL yet not part of the key, the only such column in this table. An
        // insert that binds null for it fails.
        _columnsQualityDbTable.put("editId", new TableInfo.Column("editId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityDbTable.put("unique_id", new TableInfo.Column("unique_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQualityDbTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQualityDbTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQualityDbTable = new TableInfo("QualityDbTable", _columnsQualityDbTable, _foreignKeysQualityDbTable, _indicesQualityDbTable);
        final TableInfo _existingQualityDbTable = TableInfo.read(_db, "QualityDbTable");
        if (! _infoQualityDbTable.equals(_existingQualityDbTable)) {
          return new RoomOpenHelper.ValidationResult(false, "QualityDbTable(com.telrotec.qualitycontrol.ui.home.qc.QualityDb).\n"
                  + " Expected:\n" + _infoQualityDbTable + "\n"
                  + " Found:\n" + _existingQualityDbTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTaskCreateTable = new HashMap<String, TableInfo.Column>(5);
        _columnsTaskCreateTable.put("mkey", new TableInfo.Column("mkey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCreateTable.put("mvalue", new TableInfo.Column("mvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // editId and id are both required in TaskCreateTable, but neither is keyed, so duplicate
        // values of either are allowed.
        _columnsTaskCreateTable.put("editId", new TableInfo.Column("editId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCreateTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCreateTable.put("unique_id", new TableInfo.Column("unique_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskCreateTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskCreateTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskCreateTable = new TableInfo("TaskCreateTable", _columnsTaskCreateTable, _foreignKeysTaskCreateTable, _indicesTaskCreateTable);
        final TableInfo _existingTaskCreateTable = TableInfo.read(_db, "TaskCreateTable");
        if (! _infoTaskCreateTable.equals(_existingTaskCreateTable)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskCreateTable(com.telrotec.qualitycontrol.ui.home.taskboard.TaskCreateGDb).\n"
                  + " Expected:\n" + _infoTaskCreateTable + "\n"
                  + " Found:\n" + _existingTaskCreateTable);
        }
        // Reached only when all fifteen tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c7926b9b8339bc8eb48716ff8e8b336e", "09dd39ccf25289ac40a17a1170d79243");
    // The helper is configured with the database name from the configuration and the callback
    // built above. A null name gives an in-memory database under the SupportSQLiteOpenHelper
    // contract.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration creates the actual helper, so another helper
    // implementation can be plugged in through the builder without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that notices writes to the listed tables and notifies observers. The two
   * empty maps mean no shadow tables and no views are mapped onto base tables.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the real table names exactly, including case such as users_payroll_Db.
    // A table left out here would change without its observers being notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "setting_table","login_user_table","update_task_table","pending_qc_activity_db","pending_qc_parameter_db","users_payroll_Db","business_Db","contractor_Db","workorder_Db","activity_Db","milestone_Db","parameter_Db","nccreateedittable","QualityDbTable","TaskCreateTable");
  }

  /**
   * Removes every row from the fifteen app tables in one transaction and keeps their schema.
   * room_master_table is left alone.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, the checkpoint and VACUUM below
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the database's own beginTransaction rather than the connection's, so the invalidation
      // tracker learns of the deletes when the transaction ends.
      super.beginTransaction();
      // No table has foreign keys (every foreign-key set in onValidateSchema is empty), so the
      // order of these deletes does not matter.
      _db.execSQL("DELETE FROM `setting_table`");
      _db.execSQL("DELETE FROM `login_user_table`");
      _db.execSQL("DELETE FROM `update_task_table`");
      _db.execSQL("DELETE FROM `pending_qc_activity_db`");
      _db.execSQL("DELETE FROM `pending_qc_parameter_db`");
      _db.execSQL("DELETE FROM `users_payroll_Db`");
      _db.execSQL("DELETE FROM `business_Db`");
      _db.execSQL("DELETE FROM `contractor_Db`");
      _db.execSQL("DELETE FROM `workorder_Db`");
      _db.execSQL("DELETE FROM `activity_Db`");
      _db.execSQL("DELETE FROM `milestone_Db`");
      _db.execSQL("DELETE FROM `parameter_Db`");
      _db.execSQL("DELETE FROM `nccreateedittable`");
      _db.execSQL("DELETE FROM `QualityDbTable`");
      _db.execSQL("DELETE FROM `TaskCreateTable`");
      // Reached only if every DELETE succeeded. An exception skips this line, and endTransaction
      // then rolls all the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction is closed even when a DELETE throws.
      super.endTransaction();
      // A full WAL checkpoint copies the logged changes into the main file. The returned cursor is
      // closed at once, since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If this call is nested inside an outer transaction, VACUUM is skipped because SQLite
      // rejects VACUUM inside a transaction. The rows are still deleted; only the file is not
      // compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, and Room uses the
   * map to check that those converters were supplied. Each entry comes from a static method on the
   * matching _Impl class, so a new DAO needs its own entry here.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SettingDao.class, SettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoginUserDao.class, LoginUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UpdateTaskDao.class, UpdateTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PendingQcActivityDao.class, PendingQcActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PendingQcParameterDao.class, PendingQcParameterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UsersPayrollDao.class, UsersPayrollDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BusinessDao.class, BusinessDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContractorDao.class, ContractorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkOrderDao.class, WorkOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityDao.class, ActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MilestoneDao.class, MilestoneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParameterDao.class, ParameterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NcCreateEditTableDao.class, NcCreateEditTableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QualityDao.class, QualityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskCreateGDao.class, TaskCreateGDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking: the first read skips the lock in the common case where the DAO already
   * exists. The null check is repeated inside synchronized(this), so two threads arriving together
   * still build only one SettingDao_Impl.
   */
  @Override
  public SettingDao settingDao() {
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        if(_settingDao == null) {
          _settingDao = new SettingDao_Impl(this);
        }
        return _settingDao;
      }
    }
  }

  /**
   * Same pattern as settingDao. The capitalized method name is kept because it overrides the
   * abstract method of that exact name in QualityRoomDatabase.
   */
  @Override
  public LoginUserDao LoginUserDao() {
    if (_loginUserDao != null) {
      return _loginUserDao;
    } else {
      synchronized(this) {
        if(_loginUserDao == null) {
          _loginUserDao = new LoginUserDao_Impl(this);
        }
        return _loginUserDao;
      }
    }
  }

  /**
   * Locks on this database object, the same monitor every accessor uses. Creating one DAO
   * therefore briefly blocks the first-time creation of any other DAO.
   */
  @Override
  public UpdateTaskDao UpdateTaskDao() {
    if (_updateTaskDao != null) {
      return _updateTaskDao;
    } else {
      synchronized(this) {
        if(_updateTaskDao == null) {
          _updateTaskDao = new UpdateTaskDao_Impl(this);
        }
        return _updateTaskDao;
      }
    }
  }

  /**
   * Passes this database to the implementation's constructor, so the DAO is tied to this instance
   * and never shared with another database object.
   */
  @Override
  public PendingQcActivityDao PendingQcActivityDao() {
    if (_pendingQcActivityDao != null) {
      return _pendingQcActivityDao;
    } else {
      synchronized(this) {
        if(_pendingQcActivityDao == null) {
          _pendingQcActivityDao = new PendingQcActivityDao_Impl(this);
        }
        return _pendingQcActivityDao;
      }
    }
  }

  /**
   * Returns the cached instance on every call after the first, so callers may call this repeatedly
   * instead of holding on to the DAO.
   */
  @Override
  public PendingQcParameterDao PendingQcParameterDao() {
    if (_pendingQcParameterDao != null) {
      return _pendingQcParameterDao;
    } else {
      synchronized(this) {
        if(_pendingQcParameterDao == null) {
          _pendingQcParameterDao = new PendingQcParameterDao_Impl(this);
        }
        return _pendingQcParameterDao;
      }
    }
  }

  /**
   * The field is assigned only inside the lock and only while it is still null, so it never
   * changes once set.
   */
  @Override
  public UsersPayrollDao UsersPayrollDao() {
    if (_usersPayrollDao != null) {
      return _usersPayrollDao;
    } else {
      synchronized(this) {
        if(_usersPayrollDao == null) {
          _usersPayrollDao = new UsersPayrollDao_Impl(this);
        }
        return _usersPayrollDao;
      }
    }
  }

  /**
   * Reads the volatile field once outside the lock. A null result just sends the caller down the
   * locked path, where the field is checked again.
   */
  @Override
  public BusinessDao BusinessDao() {
    if (_businessDao != null) {
      return _businessDao;
    } else {
      synchronized(this) {
        if(_businessDao == null) {
          _businessDao = new BusinessDao_Impl(this);
        }
        return _businessDao;
      }
    }
  }

  /**
   * Same lazy creation as the accessors above; ContractorDao_Impl is built at most once per
   * database instance.
   */
  @Override
  public ContractorDao ContractorDao() {
    if (_contractorDao != null) {
      return _contractorDao;
    } else {
      synchronized(this) {
        if(_contractorDao == null) {
          _contractorDao = new ContractorDao_Impl(this);
        }
        return _contractorDao;
      }
    }
  }

  /**
   * Same lazy creation; the first caller pays for constructing WorkOrderDao_Impl, and later
   * callers only read the field.
   */
  @Override
  public WorkOrderDao WorkOrderDao() {
    if (_workOrderDao != null) {
      return _workOrderDao;
    } else {
      synchronized(this) {
        if(_workOrderDao == null) {
          _workOrderDao = new WorkOrderDao_Impl(this);
        }
        return _workOrderDao;
      }
    }
  }

  /**
   * Lower-case name like settingDao, milestoneDao and parameterDao, matching the abstract
   * declaration it overrides; the caching works the same as in the capitalized accessors.
   */
  @Override
  public ActivityDao activityDao() {
    if (_activityDao != null) {
      return _activityDao;
    } else {
      synchronized(this) {
        if(_activityDao == null) {
          _activityDao = new ActivityDao_Impl(this);
        }
        return _activityDao;
      }
    }
  }

  /**
   * Builds MilestoneDao_Impl on first use, under the shared lock on this database.
   */
  @Override
  public MilestoneDao milestoneDao() {
    if (_milestoneDao != null) {
      return _milestoneDao;
    } else {
      synchronized(this) {
        if(_milestoneDao == null) {
          _milestoneDao = new MilestoneDao_Impl(this);
        }
        return _milestoneDao;
      }
    }
  }

  /**
   * Builds ParameterDao_Impl on first use; the value returned from inside the lock is the one that
   * won any race.
   */
  @Override
  public ParameterDao parameterDao() {
    if (_parameterDao != null) {
      return _parameterDao;
    } else {
      synchronized(this) {
        if(_parameterDao == null) {
          _parameterDao = new ParameterDao_Impl(this);
        }
        return _parameterDao;
      }
    }
  }

  /**
   * Builds NcCreateEditTableDao_Impl on first use and returns the cached instance afterwards.
   */
  @Override
  public NcCreateEditTableDao NcCreateEditTableDao() {
    if (_ncCreateEditTableDao != null) {
      return _ncCreateEditTableDao;
    } else {
      synchronized(this) {
        if(_ncCreateEditTableDao == null) {
          _ncCreateEditTableDao = new NcCreateEditTableDao_Impl(this);
        }
        return _ncCreateEditTableDao;
      }
    }
  }

  /**
   * Builds QualityDao_Impl on first use and returns the cached instance afterwards.
   */
  @Override
  public QualityDao QualityDao() {
    if (_qualityDao != null) {
      return _qualityDao;
    } else {
      synchronized(this) {
        if(_qualityDao == null) {
          _qualityDao = new QualityDao_Impl(this);
        }
        return _qualityDao;
      }
    }
  }

  /**
   * The last accessor follows the same double-checked pattern and completes the set of fifteen
   * DAOs listed in getRequiredTypeConverters.
   */
  @Override
  public TaskCreateGDao TaskCreateGDao() {
    if (_taskCreateGDao != null) {
      return _taskCreateGDao;
    } else {
      synchronized(this) {
        if(_taskCreateGDao == null) {
          _taskCreateGDao = new TaskCreateGDao_Impl(this);
        }
        return _taskCreateGDao;
      }
    }
  }
}
