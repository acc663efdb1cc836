/*
 * Declares the Room database. The entity list fixes its tables, and the version number tells Room
 * which schema a stored file must reach. Each abstract accessor hands out a DAO whose
 * implementation Room generates along with this class. Callers reach the tables only through these
 * accessors, on an instance that Room's builder creates.
 */
package com.telrotec.qualitycontrol.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.telrotec.qualitycontrol.ui.home.nc.NcCreateEditTableDao
import com.telrotec.qualitycontrol.ui.home.qc.QualityDao
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcActivityDao
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcParameterDao
import com.telrotec.qualitycontrol.ui.home.taskboard.ActivityDao
import com.telrotec.qualitycontrol.ui.home.taskboard.BusinessDao
import com.telrotec.qualitycontrol.ui.home.taskboard.ContractorDao
import com.telrotec.qualitycontrol.ui.home.taskboard.MilestoneDao
import com.telrotec.qualitycontrol.ui.home.taskboard.ParameterDao
import com.telrotec.qualitycontrol.ui.home.taskboard.TaskCreateGDao
import com.telrotec.qualitycontrol.ui.home.taskboard.UsersPayrollDao
import com.telrotec.qualitycontrol.ui.home.taskboard.WorkOrderDao
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao
import com.telrotec.qualitycontrol.ui.login.LoginUserDao
import com.telrotec.qualitycontrol.ui.setting.SettingDao
import com.telrotec.qualitycontrol.ui.home.nc.NcCreditEditTableDb
import com.telrotec.qualitycontrol.ui.home.qc.QualityDb
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcActivityDb
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcParameterDb
import com.telrotec.qualitycontrol.ui.home.taskboard.ActivityDb
import com.telrotec.qualitycontrol.ui.home.taskboard.BusinessDb
import com.telrotec.qualitycontrol.ui.home.taskboard.ContractorDb
import com.telrotec.qualitycontrol.ui.home.taskboard.MilestoneDb
import com.telrotec.qualitycontrol.ui.home.taskboard.ParameterDb
import com.telrotec.qualitycontrol.ui.home.taskboard.TaskCreateGDb
import com.telrotec.qualitycontrol.ui.home.taskboard.UsersPayrollDb
import com.telrotec.qualitycontrol.ui.home.taskboard.WorkOrderDb
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskDb
import com.telrotec.qualitycontrol.ui.login.LoginUser
import com.telrotec.qualitycontrol.ui.setting.Setting

/**
 * Version 15 must rise whenever an entity's columns change. An existing file at a lower version
 * then opens only if Room finds migrations covering every step, such as those in
 * DataBaseMigration; otherwise Room throws, unless destructive fallback is enabled.
 */
@Database(entities = [Setting::class, LoginUser::class, UpdatedTaskDb::class, PendingQcActivityDb::class,
    PendingQcParameterDb::class, UsersPayrollDb::class, BusinessDb::class, ContractorDb::class, WorkOrderDb::class,
    ActivityDb::class, MilestoneDb::class, ParameterDb::class, NcCreditEditTableDb::class, QualityDb::class,
    TaskCreateGDb::class], version = 15)


/**
 * Abstract so that Room's generated subclass supplies the DAO methods and the open helper; obtain
 * it through Room rather than constructing it.
 */
abstract class QualityRoomDatabase : RoomDatabase() {
    /**
     * Accessor names mix cases. Room ignores the name and needs only an abstract no-argument
     * method returning a DAO type, so renaming one means changing its callers, not the schema.
     */
    abstract fun TaskCreateGDao(): TaskCreateGDao
    abstract fun milestoneDao(): MilestoneDao
    abstract fun activityDao(): ActivityDao
    abstract fun BusinessDao(): BusinessDao
    abstract fun parameterDao(): ParameterDao
    abstract fun LoginUserDao(): LoginUserDao
    abstract fun UpdateTaskDao(): UpdateTaskDao
    abstract fun NcCreateEditTableDao(): NcCreateEditTableDao
    abstract fun settingDao(): SettingDao
    abstract fun PendingQcParameterDao(): PendingQcParameterDao
    abstract fun PendingQcActivityDao(): PendingQcActivityDao
    abstract fun QualityDao(): QualityDao
    abstract fun ContractorDao(): ContractorDao
    abstract fun UsersPayrollDao(): UsersPayrollDao
    abstract fun WorkOrderDao(): WorkOrderDao

}
