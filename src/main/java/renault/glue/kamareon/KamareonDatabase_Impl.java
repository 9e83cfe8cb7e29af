/*
 * Supplies the concrete SQLite database behind the abstract database type: it hands out one lazily
 * built DAO per kind of vehicle data and builds the open helper that creates, drops and checks
 * eight tables, each keyed by vin. DAO accessors construct their object with this database
 * instance on first use and cache it in a volatile field. createOpenHelper passes a delegate to
 * RoomOpenHelper, which calls createAllTables on a new file, validateMigration after migrations
 * run, and onOpen once a connection is ready. createInvalidationTracker names the same eight
 * tables so that writes to them reach observers, and clearAllTables empties all of them in one
 * transaction.
 */
package renault.glue.kamareon;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.BatteryStatusDao;
import unnamed.BatteryStatusDaoImpl;
import unnamed.CarLocationDao;
import unnamed.CarLocationDao_Impl;
import unnamed.ChargeDao;
import unnamed.ChargeDaoImpl;
import unnamed.ChargeDayDao;
import unnamed.ChargeDayDaoImpl;
import unnamed.ChargeModeDao;
import unnamed.ChargeModeDao_Impl;
import unnamed.ChargeSummaryDao;
import unnamed.ChargeSummaryDao_Impl;
import unnamed.CockpitDao;
import unnamed.CockpitDao_Impl;
import androidx.room.DatabaseConfiguration;
import unnamed.HvacStatusDao;
import unnamed.HvacStatusDao_Impl;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

/**
 * Implements the parent's abstract DAO accessors and its schema hooks; every DAO and the open
 * helper share this one instance, so they all work against the same connection and tracker.
 */
public final class KamareonDatabase_Impl extends KamareonDatabase {
  /**
   * Each DAO field stays null until its accessor is first called, and then holds that single
   * instance for the life of this object. The fields are volatile so that a thread reading on the
   * unlocked fast path sees a fully constructed DAO published by another thread.
   */
  private volatile CockpitDao _cockpitDao;

  private volatile CarLocationDao _carLocationDao;

  private volatile ChargeDao _chargeDao;

  private volatile ChargeSummaryDao _chargeSummaryDao;

  private volatile BatteryStatusDao _batteryStatusDao;

  private volatile HvacStatusDao _hvacStatusDao;

  private volatile ChargeDayDao _chargeDayDao;

  private volatile ChargeModeDao _chargeModeDao;

  @Override
  public final CockpitDao cockpitDao() {
    // Fast path: once the DAO exists, it is returned without taking the lock, so repeated calls
    // cost only a volatile read.
    if (_cockpitDao != null) {
      return _cockpitDao;
    } else {
      // The lock is on this database object, which all eight accessors share, so only one DAO is
      // being built at a time.
      synchronized(this) {
        // A second null check is needed because another thread may have built the DAO between the
        // unlocked check and acquiring the lock; without it, two instances could be created and
        // one of them lost.
        if(_cockpitDao == null) {
          _cockpitDao = new CockpitDao_Impl(this);
        }
        // Returns the field from inside the lock, so the caller gets the instance that was stored,
        // whether this thread or an earlier one built it.
        return _cockpitDao;
      }
    }
  }

  @Override
  public final CarLocationDao carLocationDao() {
    if (_carLocationDao != null) {
      return _carLocationDao;
    } else {
      synchronized(this) {
        if(_carLocationDao == null) {
          // Same double-checked pattern as cockpitDao; the implementation receives this database
          // instance.
          _carLocationDao = new CarLocationDao_Impl(this);
        }
        return _carLocationDao;
      }
    }
  }

  @Override
  public final ChargeDao chargeDao() {
    if (_chargeDao != null) {
      return _chargeDao;
    } else {
      synchronized(this) {
        if(_chargeDao == null) {
          // Same lazy, locked construction as the other accessors; note that this implementation
          // class name has no underscore.
          _chargeDao = new ChargeDaoImpl(this);
        }
        return _chargeDao;
      }
    }
  }

  @Override
  public final ChargeSummaryDao chargeSummaryDao() {
    if (_chargeSummaryDao != null) {
      return _chargeSummaryDao;
    } else {
      synchronized(this) {
        if(_chargeSummaryDao == null) {
          _chargeSummaryDao = new ChargeSummaryDao_Impl(this);
        }
        return _chargeSummaryDao;
      }
    }
  }

  @Override
  public final BatteryStatusDao batteryStatusDao() {
    if (_batteryStatusDao != null) {
      return _batteryStatusDao;
    } else {
      synchronized(this) {
        if(_batteryStatusDao == null) {
          // Built at most once per database object under the shared lock, like the other DAOs.
          _batteryStatusDao = new BatteryStatusDaoImpl(this);
        }
        return _batteryStatusDao;
      }
    }
  }

  @Override
  public final HvacStatusDao hvacStatusDao() {
    if (_hvacStatusDao != null) {
      return _hvacStatusDao;
    } else {
      synchronized(this) {
        if(_hvacStatusDao == null) {
          _hvacStatusDao = new HvacStatusDao_Impl(this);
        }
        return _hvacStatusDao;
      }
    }
  }

  @Override
  public final ChargeDayDao chargeDayDao() {
    if (_chargeDayDao != null) {
      return _chargeDayDao;
    } else {
      synchronized(this) {
        if(_chargeDayDao == null) {
          // Same double-checked construction; once set, this field is never reset here.
          _chargeDayDao = new ChargeDayDaoImpl(this);
        }
        return _chargeDayDao;
      }
    }
  }

  @Override
  public final ChargeModeDao chargeModeDao() {
    if (_chargeModeDao != null) {
      return _chargeModeDao;
    } else {
      synchronized(this) {
        if(_chargeModeDao == null) {
          // Last of the eight accessors; each follows the same check, lock, recheck, construct
          // order.
          _chargeModeDao = new ChargeModeDao_Impl(this);
        }
        return _chargeModeDao;
      }
    }
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given schema version 7. The two strings passed after it are the identity
    // hashes that RoomOpenHelper compares against the row stored in room_master_table when the
    // database is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // One row per vehicle, since vin alone is the primary key; only vin and
        // lastUpdateTimeInMilli are NOT NULL, so every reading may be absent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Cockpits` (`vin` TEXT NOT NULL, `lastUpdateTimeInMilli` INTEGER NOT NULL, `fuelLevel` REAL, `fuelAutonomy` INTEGER, `fuelLowWarning` INTEGER, `fuelEconomy` REAL, `fuelConsumption` REAL, `totalMileage` INTEGER, `mileage` INTEGER, `averageSpeed` REAL, PRIMARY KEY(`vin`))");
        // Also keyed only by vin, so a new location for a vehicle must replace its existing row
        // rather than add a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_locations` (`vin` TEXT NOT NULL, `lastUpdateTime` TEXT, `gpsLongitude` REAL, `gpsLatitude` REAL, PRIMARY KEY(`vin`))");
        // The composite key (vin, startDate) allows many charges per vehicle but only one per
        // start date; inserting a second row with the same pair conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `charges` (`vin` TEXT NOT NULL, `duration` INTEGER, `endBatteryLevel` INTEGER, `endDate` TEXT, `endStatus` TEXT, `chargePower` TEXT, `startBatteryLevel` INTEGER, `startDate` TEXT NOT NULL, `startInstantaneousPower` INTEGER, `startDateTimeStamp` INTEGER NOT NULL, PRIMARY KEY(`vin`, `startDate`))");
        // Keyed by (vin, month), giving one summary row per vehicle per month.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `charge_summaries` (`vin` TEXT NOT NULL, `month` TEXT NOT NULL, `totalChargesDuration` INTEGER, `totalChargesErrors` INTEGER, `totalChargesNumber` INTEGER, PRIMARY KEY(`vin`, `month`))");
        // One battery status row per vin; updateTime is the only NOT NULL value column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `battery_statuses` (`vin` TEXT NOT NULL, `batteryLevel` INTEGER, `temperature` INTEGER, `chargePower` INTEGER, `chargeStatus` INTEGER, `timeRequiredToFullSlow` INTEGER, `timeRequiredToFullNormal` INTEGER, `timeRequiredToFullFast` INTEGER, `lastUpdateTime` TEXT, `plugSatus` INTEGER, `capacity` INTEGER, `rangeHvacOff` INTEGER, `batteryBarLevel` TEXT, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`vin`))");
        // Keyed by (vin, day), where day is an INTEGER, so each vehicle holds at most one entry
        // per day value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `charge_days` (`vin` TEXT NOT NULL, `day` INTEGER NOT NULL, `startTime` TEXT, `duration` INTEGER, `activationState` INTEGER, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`vin`, `day`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hvac_statuses` (`vin` TEXT NOT NULL, `hvacStatus` TEXT, `nextHvacStartDate` TEXT, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`vin`))");
        // Unlike most tables here, chargeMode itself is NOT NULL, so a row cannot be stored
        // without a mode.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `charge_mode` (`vin` TEXT NOT NULL, `chargeMode` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`vin`))");
        // Holds the schema identity in a single row with id 42.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one identity row even if this runs again. The stored
        // hash must equal the first string passed to RoomOpenHelper, or the identity check on open
        // fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f8567e319746236d1c87c11f2354a225\")");
      }

      // Drops the eight entity tables but leaves room_master_table in place.
      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Cockpits`");
        _db.execSQL("DROP TABLE IF EXISTS `car_locations`");
        _db.execSQL("DROP TABLE IF EXISTS `charges`");
        _db.execSQL("DROP TABLE IF EXISTS `charge_summaries`");
        _db.execSQL("DROP TABLE IF EXISTS `battery_statuses`");
        _db.execSQL("DROP TABLE IF EXISTS `charge_days`");
        _db.execSQL("DROP TABLE IF EXISTS `hvac_statuses`");
        _db.execSQL("DROP TABLE IF EXISTS `charge_mode`");
      }

      // Each registered callback is invoked here, in registration order.
      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection first, so the database object has it before the tracker setup and
        // any callbacks use it.
        mDatabase = _db;
        // Sets up change tracking on this connection before registered callbacks run, so the
        // tracker is ready by the time they start.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Rebuilds the expected shape of each table and compares it with what is actually on disk;
      // the first mismatch stops the open with an exception.
      @Override
      public final void validateMigration(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes a name, an SQL type, a not-null flag and a position in the
        // primary key, where 0 means the column is not part of the key. Here, vin is marked
        // not-null and is key column 1.
        final HashMap<String, TableInfo.Column> _columnsCockpits = new HashMap<String, TableInfo.Column>(10);
        _columnsCockpits.put("vin", new TableInfo.Column("vin", "TEXT", true, 1));
        _columnsCockpits.put("lastUpdateTimeInMilli", new TableInfo.Column("lastUpdateTimeInMilli", "INTEGER", true, 0));
        _columnsCockpits.put("fuelLevel", new TableInfo.Column("fuelLevel", "REAL", false, 0));
        _columnsCockpits.put("fuelAutonomy", new TableInfo.Column("fuelAutonomy", "INTEGER", false, 0));
        _columnsCockpits.put("fuelLowWarning", new TableInfo.Column("fuelLowWarning", "INTEGER", false, 0));
        _columnsCockpits.put("fuelEconomy", new TableInfo.Column("fuelEconomy", "REAL", false, 0));
        _columnsCockpits.put("fuelConsumption", new TableInfo.Column("fuelConsumption", "REAL", false, 0));
        _columnsCockpits.put("totalMileage", new TableInfo.Column("totalMileage", "INTEGER", false, 0));
        _columnsCockpits.put("mileage", new TableInfo.Column("mileage", "INTEGER", false, 0));
        _columnsCockpits.put("averageSpeed", new TableInfo.Column("averageSpeed", "REAL", false, 0));
        // Both sets are empty because the CREATE statements declare no foreign keys and no
        // indices. Adding either to a CREATE statement would require the same entry here, or
        // validation would fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCockpits = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCockpits = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCockpits = new TableInfo("Cockpits", _columnsCockpits, _foreignKeysCockpits, _indicesCockpits);
        // Reads the live columns, keys and indices of the table from the database file itself.
        final TableInfo _existingCockpits = TableInfo.read(_db, "Cockpits");
        // The whole TableInfo must match. For example, a migration that left lastUpdateTimeInMilli
        // nullable would make the flag false on disk against true here, and this would throw with
        // both descriptions.
        if (! _infoCockpits.equals(_existingCockpits)) {
          throw new IllegalStateException("Migration didn't properly handle Cockpits(renault.glue.kamareon.models.Cockpit).\n"
                  + " Expected:\n" + _infoCockpits + "\n"
                  + " Found:\n" + _existingCockpits);
        }
        final HashMap<String, TableInfo.Column> _columnsCarLocations = new HashMap<String, TableInfo.Column>(4);
        _columnsCarLocations.put("vin", new TableInfo.Column("vin", "TEXT", true, 1));
        _columnsCarLocations.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "TEXT", false, 0));
        _columnsCarLocations.put("gpsLongitude", new TableInfo.Column("gpsLongitude", "REAL", false, 0));
        _columnsCarLocations.put("gpsLatitude", new TableInfo.Column("gpsLatitude", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarLocations = new TableInfo("car_locations", _columnsCarLocations, _foreignKeysCarLocations, _indicesCarLocations);
        final TableInfo _existingCarLocations = TableInfo.read(_db, "car_locations");
        if (! _infoCarLocations.equals(_existingCarLocations)) {
          throw new IllegalStateException("Migration didn't properly handle car_locations(renault.glue.kamareon.models.location.CarLocationEntity).\n"
                  + " Expected:\n" + _infoCarLocations + "\n"
                  + " Found:\n" + _existingCarLocations);
        }
        final HashMap<String, TableInfo.Column> _columnsCharges = new HashMap<String, TableInfo.Column>(10);
        // vin again carries position 1, the first column of the composite key.
        _columnsCharges.put("vin", new TableInfo.Column("vin", "TEXT", true, 1));
        _columnsCharges.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0));
        _columnsCharges.put("endBatteryLevel", new TableInfo.Column("endBatteryLevel", "INTEGER", false, 0));
        _columnsCharges.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0));
        _columnsCharges.put("endStatus", new TableInfo.Column("endStatus", "TEXT", false, 0));
        _columnsCharges.put("chargePower", new TableInfo.Column("chargePower", "TEXT", false, 0));
        _columnsCharges.put("startBatteryLevel", new TableInfo.Column("startBatteryLevel", "INTEGER", false, 0));
        // Position 2 matches PRIMARY KEY(`vin`, `startDate`); listing it as 1 or 0 would not match
        // the table on disk.
        _columnsCharges.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 2));
        _columnsCharges.put("startInstantaneousPower", new TableInfo.Column("startInstantaneousPower", "INTEGER", false, 0));
        // NOT NULL but with key position 0, because startDateTimeStamp is not part of the key.
        _columnsCharges.put("startDateTimeStamp", new TableInfo.Column("startDateTimeStamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCharges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCharges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCharges = new TableInfo("charges", _columnsCharges, _foreignKeysCharges, _indicesCharges);
        final TableInfo _existingCharges = TableInfo.read(_db, "charges");
        if (! _infoCharges.equals(_existingCharges)) {
          throw new IllegalStateException("Migration didn't properly handle charges(renault.glue.kamareon.models.battery.ChargeEntity).\n"
                  + " Expected:\n" + _infoCharges + "\n"
                  + " Found:\n" + _existingCharges);
        }
        final HashMap<String, TableInfo.Column> _columnsChargeSummaries = new HashMap<String, TableInfo.Column>(5);
        _columnsChargeSummaries.put("vin", new TableInfo.Column("vin", "TEXT", true, 1));
        // month is the second key column, matching PRIMARY KEY(`vin`, `month`).
        _columnsChargeSummaries.put("month", new TableInfo.Column("month", "TEXT", true, 2));
        _columnsChargeSummaries.put("totalChargesDuration", new TableInfo.Column("totalChargesDuration", "INTEGER", false, 0));
        _columnsChargeSummaries.put("totalChargesErrors", new TableInfo.Column("totalChargesErrors", "INTEGER", false, 0));
        _columnsChargeSummaries.put("totalChargesNumber", new TableInfo.Column("totalChargesNumber", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargeSummaries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargeSummaries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargeSummaries = new TableInfo("charge_summaries", _columnsChargeSummaries, _foreignKeysChargeSummaries, _indicesChargeSummaries);
        final TableInfo _existingChargeSummaries = TableInfo.read(_db, "charge_summaries");
        if (! _infoChargeSummaries.equals(_existingChargeSummaries)) {
          throw new IllegalStateException("Migration didn't properly handle charge_summaries(renault.glue.kamareon.models.battery.ChargeSummaryEntity).\n"
                  + " Expected:\n" + _infoChargeSummaries + "\n"
                  + " Found:\n" + _existingChargeSummaries);
        }
        final HashMap<String, TableInfo.Column> _columnsBatteryStatuses = new HashMap<String, TableInfo.Column>(14);
        _columnsBatteryStatuses.put("vin", new TableInfo.Column("vin", "TEXT", true, 1));
        _columnsBatteryStatuses.put("batteryLevel", new TableInfo.Column("batteryLevel", "INTEGER", false, 0));
        _columnsBatteryStatuses.put("temperature", new TableInfo.Column("temperature", "INTEGER", false, 0));
        _columnsBatteryStatuses.put("chargePower", new TableInfo.Column("chargePower", "INTEGER", false, 0));
        _columnsBatteryStatuses.put("chargeStatus", new TableInfo.Column("chargeStatus", "INTEGER", false, 0));
        _columnsBatteryStatuses.put("timeRequiredToFullSlow", new TableInfo.Column("timeRequiredToFullSlow", "INTEGER", false, 0));
        _columnsBatteryStatuses.put("timeRequiredToFullNormal", new TableInfo.Column("timeRequiredToFullNormal", "INTEGER", false, 0));
        _columnsBatteryStatuses.put("timeRequiredToFullFast", new TableInfo.Column("timeRequiredToFullFast", "INTEGER", false, 0));
        _columnsBatteryStatuses.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "TEXT", false, 0));
        _columnsBatteryStatuses.put("plugSatus", new TableInfo.Column("plugSatus", "INTEGER", false, 0));
        _columnsBatteryStatuses.put("capacity", new TableInfo.Column("capacity", "INTEGER", false, 0));
        _columnsBatteryStatuses.put("rangeHvacOff", new TableInfo.Column("rangeHvacOff", "INTEGER", false, 0));
        _columnsBatteryStatuses.put("batteryBarLevel", new TableInfo.Column("batteryBarLevel", "TEXT", false, 0));
        // updateTime is the only not-null value column among the 14 entries in this table.
        _columnsBatteryStatuses.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBatteryStatuses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBatteryStatuses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBatteryStatuses = new TableInfo("battery_statuses", _columnsBatteryStatuses, _foreignKeysBatteryStatuses, _indicesBatteryStatuses);
        final TableInfo _existingBatteryStatuses = TableInfo.read(_db, "battery_statuses");
        if (! _infoBatteryStatuses.equals(_existingBatteryStatuses)) {
          throw new IllegalStateException("Migration didn't properly handle battery_statuses(renault.glue.kamareon.models.battery.entity.BatteryStatusEntity).\n"
                  + " Expected:\n" + _infoBatteryStatuses + "\n"
                  + " Found:\n" + _existingBatteryStatuses);
        }
        final HashMap<String, TableInfo.Column> _columnsChargeDays = new HashMap<String, TableInfo.Column>(6);
        _columnsChargeDays.put("vin", new TableInfo.Column("vin", "TEXT", true, 1));
        // day is an INTEGER key column at position 2, so the type and the position must both match
        // on disk.
        _columnsChargeDays.put("day", new TableInfo.Column("day", "INTEGER", true, 2));
        _columnsChargeDays.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0));
        _columnsChargeDays.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0));
        _columnsChargeDays.put("activationState", new TableInfo.Column("activationState", "INTEGER", false, 0));
        _columnsChargeDays.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargeDays = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargeDays = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargeDays = new TableInfo("charge_days", _columnsChargeDays, _foreignKeysChargeDays, _indicesChargeDays);
        final TableInfo _existingChargeDays = TableInfo.read(_db, "charge_days");
        if (! _infoChargeDays.equals(_existingChargeDays)) {
          throw new IllegalStateException("Migration didn't properly handle charge_days(renault.glue.kamareon.models.battery.entity.ChargeDayEntity).\n"
                  + " Expected:\n" + _infoChargeDays + "\n"
                  + " Found:\n" + _existingChargeDays);
        }
        final HashMap<String, TableInfo.Column> _columnsHvacStatuses = new HashMap<String, TableInfo.Column>(4);
        _columnsHvacStatuses.put("vin", new TableInfo.Column("vin", "TEXT", true, 1));
        _columnsHvacStatuses.put("hvacStatus", new TableInfo.Column("hvacStatus", "TEXT", false, 0));
        _columnsHvacStatuses.put("nextHvacStartDate", new TableInfo.Column("nextHvacStartDate", "TEXT", false, 0));
        _columnsHvacStatuses.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHvacStatuses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHvacStatuses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHvacStatuses = new TableInfo("hvac_statuses", _columnsHvacStatuses, _foreignKeysHvacStatuses, _indicesHvacStatuses);
        final TableInfo _existingHvacStatuses = TableInfo.read(_db, "hvac_statuses");
        if (! _infoHvacStatuses.equals(_existingHvacStatuses)) {
          throw new IllegalStateException("Migration didn't properly handle hvac_statuses(renault.glue.kamareon.models.hvac.HvacStatusEntity).\n"
                  + " Expected:\n" + _infoHvacStatuses + "\n"
                  + " Found:\n" + _existingHvacStatuses);
        }
        final HashMap<String, TableInfo.Column> _columnsChargeMode = new HashMap<String, TableInfo.Column>(3);
        _columnsChargeMode.put("vin", new TableInfo.Column("vin", "TEXT", true, 1));
        // chargeMode is declared not-null here to mirror its NOT NULL in the CREATE statement.
        _columnsChargeMode.put("chargeMode", new TableInfo.Column("chargeMode", "TEXT", true, 0));
        _columnsChargeMode.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargeMode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargeMode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargeMode = new TableInfo("charge_mode", _columnsChargeMode, _foreignKeysChargeMode, _indicesChargeMode);
        final TableInfo _existingChargeMode = TableInfo.read(_db, "charge_mode");
        if (! _infoChargeMode.equals(_existingChargeMode)) {
          throw new IllegalStateException("Migration didn't properly handle charge_mode(renault.glue.kamareon.models.battery.entity.ChargeModeEntity).\n"
                  + " Expected:\n" + _infoChargeMode + "\n"
                  + " Found:\n" + _existingChargeMode);
        }
      }
    }, "f8567e319746236d1c87c11f2354a225", "5f1859e89bf7af52782ac7b9008e73d5");
    // The helper configuration takes the context and file name from the database configuration,
    // plus the callback built above.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory supplied in the configuration creates the helper, and the RoomOpenHelper
    // callback drives creating, migrating and opening the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Lists every entity table; a table left out here would not produce change notifications for
    // observers.
    return new InvalidationTracker(this, "Cockpits","car_locations","charges","charge_summaries","battery_statuses","charge_days","hvac_statuses","charge_mode");
  }

  @Override
  public final void clearAllTables() {
    // Rejects a call made on the main thread, as the library's check enforces, because the deletes
    // and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction, so observers never see only some tables emptied.
      super.beginTransaction();
      // Rows are deleted rather than tables dropped, so the schema and room_master_table remain
      // valid.
      _db.execSQL("DELETE FROM `Cockpits`");
      _db.execSQL("DELETE FROM `car_locations`");
      _db.execSQL("DELETE FROM `charges`");
      _db.execSQL("DELETE FROM `charge_summaries`");
      _db.execSQL("DELETE FROM `battery_statuses`");
      _db.execSQL("DELETE FROM `charge_days`");
      _db.execSQL("DELETE FROM `hvac_statuses`");
      _db.execSQL("DELETE FROM `charge_mode`");
      // Reached only if every DELETE succeeds. If any one throws, endTransaction rolls back all
      // eight deletes.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint after the transaction ends; the returned cursor
      // is closed at once so it holds nothing open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to VACUUM inside a transaction, so this is skipped when a caller still
      // holds an outer transaction on the same connection.
      if (!_db.inTransaction()) {
        // Rebuilds the file to release the pages freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }
}
