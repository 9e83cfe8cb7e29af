/*
 * Defines a Room database that hands out eight DAOs for vehicle data and keeps a single shared
 * instance per process. Its companion holds three migrations, 4→5, 5→6 and 6→7, each creating
 * tables with plain SQL. getInstance does not build the database itself; it passes that job to the
 * supplied factory on the first call and caches the result.
 */
package renault.glue.kamareon

import android.content.Context

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import unnamed.BatteryStatusDao
import unnamed.CarLocationDao
import unnamed.ChargeDao
import unnamed.ChargeDayDao
import unnamed.ChargeModeDao
import unnamed.ChargeSummaryDao
import unnamed.CockpitDao
import unnamed.HvacStatusDao
import unnamed.KamareonDatabaseFactory

abstract class KamareonDatabase : RoomDatabase() {
    abstract fun cockpitDao(): CockpitDao
    abstract fun chargeDao(): ChargeDao
    abstract fun chargeSummaryDao(): ChargeSummaryDao
    abstract fun carLocationDao(): CarLocationDao
    abstract fun batteryStatusDao(): BatteryStatusDao
    abstract fun hvacStatusDao(): HvacStatusDao
    abstract fun chargeModeDao(): ChargeModeDao
    abstract fun chargeDayDao(): ChargeDayDao

    companion object KamareonDatabaseProvider {

        @Volatile
        private var INSTANCE: KamareonDatabase? = null

        /**
         * Adds battery_statuses with one row per vin. IF NOT EXISTS means the step does nothing if
         * the table is already there.
         */
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS " +
                            "battery_statuses (`vin` TEXT NOT NULL, `batteryLevel` INTEGER, `temperature` INTEGER, `chargePower` INTEGER, `chargeStatus` INTEGER, `timeRequiredToFullSlow` INTEGER, `timeRequiredToFullNormal` INTEGER, `timeRequiredToFullFast` INTEGER, `lastUpdateTime` TEXT, `plugSatus` INTEGER, `capacity` INTEGER, `rangeHvacOff` INTEGER, `batteryBarLevel` TEXT, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`vin`))"
                )
            }
        }

        /**
         * Adds hvac_statuses with one row per vin, holding the status text, the next start date
         * and updateTime.
         */
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS " +
                            "hvac_statuses (`vin` TEXT NOT NULL, `hvacStatus` TEXT, `nextHvacStartDate` TEXT ,`updateTime` INTEGER NOT NULL, PRIMARY KEY(`vin`))"
                )
            }
        }

        /**
         * Adds two tables in one step. charge_days has the composite key (vin, day), so a vehicle
         * can hold several day rows, while charge_mode keeps one row per vin.
         */
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Create the new charge_days table.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `charge_days` (`vin` TEXT NOT NULL, `day` INTEGER NOT NULL, `startTime` TEXT, `duration` INTEGER, `activationState` INTEGER, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`vin`, `day`))"
                )
                // Create the new charge_mode table.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `charge_mode` (`vin` TEXT NOT NULL, `chargeMode` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`vin`))"
                )
            }
        }

        @JvmStatic
        fun getInstance(context: Context, factory: KamareonDatabaseFactory): KamareonDatabase {
            // Uses double-checked locking. The first check skips the lock once an instance exists,
            // and the second check stops two racing threads from both calling factory.build. After
            // the first call, any later context or factory argument is ignored.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: factory.build(context).also { INSTANCE = it }
            }
        }
    }
}
