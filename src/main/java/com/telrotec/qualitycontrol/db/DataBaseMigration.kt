/*
 * Room schema migrations, each adding one column with ALTER TABLE so stored rows survive an
 * upgrade. Room chains them in order, so a version 13 file passes through 13→14 and then 14→15.
 */
package com.telrotec.qualitycontrol.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DataBaseMigration {

    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE setting_table ADD COLUMN isHttps INTEGER DEFAULT 0")
            database.execSQL("UPDATE setting_table SET isHttps = 0 WHERE isHttps = null")
        }
    }

    val MIGRATION_13_14 = object : Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // No default is given, so existing rows read null for department.
            database.execSQL("ALTER TABLE users_payroll_Db ADD COLUMN department TEXT")
        }
    }

    val MIGRATION_14_15 = object : Migration(14, 15) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing rows get 0 for constructionDetailId rather than null.
            database.execSQL("ALTER TABLE workorder_Db ADD COLUMN constructionDetailId INTEGER DEFAULT 0")
        }
    }
}
