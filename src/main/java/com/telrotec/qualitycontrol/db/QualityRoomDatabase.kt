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

/**
 * Every listed entity becomes a table. Changing any of them means raising version and adding a
 * Migration ending at the new number. Without one, Room fails on open with a schema mismatch.
 */
@Database(entities = [TaskCreateRequest.GeoPolygonMapEntity::class, TaskCreateRequest.UsersPayrollDb::class, TaskCreateRequest.WorkOrderDb::class, TaskCreateRequest.ParameterDb::class,
    LoginUser.TempLoginUser::class, ActivityDb::class, UploadPhotoRequest.UploadPhotoEntity::class, UpdateTaskEntityPojo::class,
    NcCreateRequest.NcPayRollEntity::class, NcCreateRequest.NCParameterEntity::class, NcCreateRequest.NcActivityEntity::class,
    PendingNcRequest.PendingNcJsonData::class, PendingNcRequest.PendingNcUisData::class, PendingNcRequest.PendingNcUAData::class,
    SettingRequest.SettingTable::class, PendingQcRequest.PendingQcJsonData::class, PendingQcRequest.PendingQcUisData::class,
    PendingQcRequest.SubQcJsonTable::class, PendingQcRequest.SubQcUisTable::class, QcUploadRequest.QcUploadJsonDataSet::class,
    QcUploadRequest.QcUploadUisDataSet::class, QcUploadRequest.QcUploadActivityDataSet::class,
    ApprovedTaskRequest.ApprovedTaskTable::class, ContractorCreateRequest.ContractorTable::class, CommentRequest.TaskCommentEntity::class,
    CommentRequest.TaskReplyEntity::class, GetNcTableRequest.NcCreateEditTable::class,WorkOrderTable::class], version = 15)


/**
 * Room generates the subclass and the DAO implementations behind these accessors. DAOs share one
 * database, so writes through different DAOs hit the same file and transactions.
 */
abstract class QualityRoomDatabase : RoomDatabase() {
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
