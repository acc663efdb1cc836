/*
 * Creates the single Room database for the app and exposes each of its DAOs as its own singleton
 * binding. Consumers can then inject a DAO directly without touching QualityRoomDatabase. Every
 * DAO provider depends on providesRoomDatabase, so all DAOs come from the same database instance.
 * The graph must supply Application for the database builder's context.
 */
package com.telrotec.qualitycontrol.di.module

import android.app.Application

import androidx.room.Room

import com.telrotec.qualitycontrol.db.DataBaseMigration
import com.telrotec.qualitycontrol.db.QualityRoomDatabase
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

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RoomModule {
    @Singleton
    @Provides
    internal fun providesRoomDatabase(app: Application): QualityRoomDatabase {
        // Only the upgrades 2→3, 13→14 and 14→15 have explicit migrations. For any other version
        // step, fallbackToDestructiveMigration makes Room drop and recreate all tables, so local
        // data is lost. For example, upgrading a device from version 5 to version 6 would wipe the
        // database. Any new schema version that must keep data needs a migration added to this
        // list.
        return Room.databaseBuilder(
                app,
                QualityRoomDatabase::class.java,
                "quality_database"
        ).addMigrations(
                DataBaseMigration.MIGRATION_2_3,
                DataBaseMigration.MIGRATION_13_14,
                DataBaseMigration.MIGRATION_14_15
        ).fallbackToDestructiveMigration()
                .build()
    }

    /**
     * Because these are Singleton bindings, each DAO accessor on the database is called once per
     * component, and the same DAO instance is handed to every injection site.
     */
    @Singleton
    @Provides
    internal fun provideSettingDao(db: QualityRoomDatabase): SettingDao = db.settingDao()

    @Singleton
    @Provides
    internal fun provideLoginUserDao(db: QualityRoomDatabase): LoginUserDao = db.LoginUserDao()

    @Singleton
    @Provides
    internal fun provideUpdateTaskDao(db: QualityRoomDatabase): UpdateTaskDao = db.UpdateTaskDao()

    @Singleton
    @Provides
    internal fun providePendingQcActivityDao(db: QualityRoomDatabase): PendingQcActivityDao = db.PendingQcActivityDao()

    @Singleton
    @Provides
    internal fun providePendingQcParameterDao(db: QualityRoomDatabase): PendingQcParameterDao = db.PendingQcParameterDao()

    @Singleton
    @Provides
    internal fun provideUsersPayrollDao(db: QualityRoomDatabase): UsersPayrollDao = db.UsersPayrollDao()

    @Singleton
    @Provides
    internal fun provideBusinessDao(db: QualityRoomDatabase): BusinessDao = db.BusinessDao()

    @Singleton
    @Provides
    internal fun provideContractorDao(db: QualityRoomDatabase): ContractorDao = db.ContractorDao()

    @Singleton
    @Provides
    internal fun provideWorkOrderDao(db: QualityRoomDatabase): WorkOrderDao = db.WorkOrderDao()

    @Singleton
    @Provides
    internal fun provideActivityDao(db: QualityRoomDatabase): ActivityDao = db.activityDao()

    /**
     * The generic name provide does not matter to Dagger, which binds this method by its
     * MilestoneDao return type. A second provider returning MilestoneDao would cause a duplicate
     * binding error.
     */
    @Singleton
    @Provides
    internal fun provide(db: QualityRoomDatabase): MilestoneDao = db.milestoneDao()

    @Singleton
    @Provides
    internal fun provideParameterDao(db: QualityRoomDatabase): ParameterDao = db.parameterDao()

    @Singleton
    @Provides
    internal fun provideNcCreateEditTableDao(db: QualityRoomDatabase): NcCreateEditTableDao = db.NcCreateEditTableDao()

    @Singleton
    @Provides
    internal fun provideQualityDao(db: QualityRoomDatabase): QualityDao = db.QualityDao()

    @Singleton
    @Provides
    internal fun provideTaskCreateGDao(db: QualityRoomDatabase): TaskCreateGDao = db.TaskCreateGDao()


}
