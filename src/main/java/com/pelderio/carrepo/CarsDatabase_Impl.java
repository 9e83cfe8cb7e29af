/*
 * Room database implementation for five vehicle tables: cars, characteristics, static_maintenance,
 * dynamic_maintenance and dynamic_mileage. createOpenHelper wraps a schema delegate that creates,
 * drops and validates those tables, and createInvalidationTracker registers the same five names
 * for change notification. Once the helper opens the file, onOpen stores the handle and starts
 * invalidation tracking, and the DAO accessors and clearAllTables then work against that shared
 * database. Table names and column definitions are repeated in createAllTables, dropAllTables,
 * validateMigration, the tracker and clearAllTables, so a schema change must update all of them
 * together, along with the version number and the identity hash.
 */
package com.pelderio.carrepo;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.CarDao;
import unnamed.CarDaoImpl;
import unnamed.CharacteristicsDao;
import unnamed.CharacteristicsDaoImpl;
import androidx.room.DatabaseConfiguration;
import unnamed.DynamicMileageDao;
import unnamed.DynamicMileageDaoImpl;
import androidx.room.InvalidationTracker;
import unnamed.MaintenanceDynamicDao;
import unnamed.MaintenanceDynamicDaoImpl;
import androidx.room.RoomOpenHelper;
import unnamed.StaticMaintenanceDao;
import unnamed.StaticMaintenanceDaoImpl;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarsDatabase_Impl extends CarsDatabase {
  // Each cached DAO starts null and is set at most once by its accessor. Volatile lets the
  // unsynchronized first read in the accessor see an instance that another thread published inside
  // the synchronized block.
  private volatile CarDao cachedCarDao;

  private volatile CharacteristicsDao cachedCharDao;

  private volatile StaticMaintenanceDao cachedStaticMaintenanceDao;

  private volatile MaintenanceDynamicDao cachedDynamicMaintenanceDao;

  private volatile DynamicMileageDao cachedDynamicMileageDao;

  // Wraps the schema delegate in a RoomOpenHelper callback and asks the configuration's factory
  // for a helper bound to the configured database name. The delegate methods below run later, when
  // that helper opens the file, not while this method runs.
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 14 passed to the delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file to choose between creating the tables and running migrations, so
    // it must be raised whenever any table definition below changes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      // Runs on a brand-new file, and after dropAllTables during a destructive rebuild. IF NOT
      // EXISTS turns each statement into a no-op for a table that is already present.
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // vin is the primary key of every table created here, so each table holds at most one row
        // per vin. In cars, updateDate is the only other NOT NULL column, and connected is the
        // only INTEGER column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cars` (`vin` TEXT NOT NULL, `brand` TEXT, `garageBrand` TEXT, `linkType` TEXT, `country` TEXT, `annualMileage` TEXT, `mileage` TEXT, `mileageDate` TEXT, `startDate` TEXT, `ownershipSartDate` TEXT, `ownershipEndDate` TEXT, `updateDate` TEXT NOT NULL, `connected` INTEGER, `serviceStatus` TEXT, `serviceEndDate` TEXT, `vehicleDetails` TEXT, `carGateway` TEXT, `pairingMethod` TEXT, `role` TEXT, `dealerName` TEXT, `createdDate` TEXT, `lastModifiedDate` TEXT, `dealerId` TEXT, `code` TEXT, `label` TEXT, `group` TEXT, PRIMARY KEY(`vin`))");
        // yearsOfMaintenance and modelYear are INTEGER NOT NULL, and code, label and group are
        // TEXT NOT NULL. This differs from cars, where the same three text columns are nullable,
        // so an insert here fails when any of them is null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `characteristics` (`vin` TEXT NOT NULL, `harmony` TEXT, `mileageUnit` TEXT, `notes` TEXT, `maintenancesHeading` TEXT, `serviceCopy` TEXT, `operations` TEXT, `vinLabel` TEXT, `commercialModel` TEXT, `colorMarketing` TEXT, `vcd` TEXT, `fluidsHeading` TEXT, `registrationDate` TEXT, `disclaimer` TEXT, `energy` TEXT, `yearsOfMaintenance` INTEGER NOT NULL, `heading` TEXT, `fluidsDisclaimer` TEXT, `modelYear` INTEGER NOT NULL, `equipments` TEXT, `options` TEXT, `gearbox` TEXT, `trim` TEXT, `operationsHeading` TEXT, `registrationNumber` TEXT, `assets` TEXT, `model_code` TEXT, `model_label` TEXT, `model_group` TEXT, `brand_code` TEXT, `brand_label` TEXT, `brand_group` TEXT, `brakesLiquid` TEXT, `recommendation` TEXT, `coolingLiquid` TEXT, `code` TEXT NOT NULL, `label` TEXT NOT NULL, `group` TEXT NOT NULL, `maintenances_label` TEXT, `maintenances_years` TEXT, `maintenances_mileage` INTEGER, PRIMARY KEY(`vin`))");
        // lastUpdateTimeInMilli, maintenance, operations, notes and fluidRecommendations are NOT
        // NULL. yearsOfMaintenance is nullable here, unlike in characteristics.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `static_maintenance` (`vin` TEXT NOT NULL, `lastUpdateTimeInMilli` INTEGER NOT NULL, `heading` TEXT, `vinLabel` TEXT, `mileageUnit` TEXT, `yearsOfMaintenance` INTEGER, `maintenancesHeading` TEXT, `serviceCopy` TEXT, `maintenance` TEXT NOT NULL, `operationsHeading` TEXT, `operations` TEXT NOT NULL, `notes` TEXT NOT NULL, `fluidsHeading` TEXT, `fluidRecommendations` TEXT NOT NULL, `disclaimer` TEXT, `fluidsDisclaimer` TEXT, PRIMARY KEY(`vin`))");
        // Only vin, previousMaintenances and upcomingMaintenances are NOT NULL. Every
        // mileage-related column is TEXT, not INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dynamic_maintenance` (`vin` TEXT NOT NULL, `previousMaintenances` TEXT NOT NULL, `calculatedAnnualMileage` TEXT, `mileageSource` TEXT, `upcomingMaintenances` TEXT NOT NULL, `mileage` TEXT, `declaredAnnualMileage` TEXT, `mileageDate` TEXT, PRIMARY KEY(`vin`))");
        // The smallest table: a vin key plus two nullable text columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dynamic_mileage` (`vin` TEXT NOT NULL, `data` TEXT, `lastUpdateDate` TEXT, PRIMARY KEY(`vin`))");
        // room_master_table holds the schema identity that RoomOpenHelper reads when the file
        // opens. INSERT OR REPLACE on a fixed id keeps it to a single row, even if this method
        // runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must equal the first hash passed to RoomOpenHelper at the end of the
        // delegate. If the stored hash and the expected hash differ, opening the file fails with a
        // schema integrity error.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2216a8b5abc532fa545bc5dde9c49654\")");
      }

      // Drops the five entity tables but leaves room_master_table in place. RoomOpenHelper calls
      // this during a destructive rebuild and then calls createAllTables, which rewrites the
      // master row.
      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `cars`");
        _db.execSQL("DROP TABLE IF EXISTS `characteristics`");
        _db.execSQL("DROP TABLE IF EXISTS `static_maintenance`");
        _db.execSQL("DROP TABLE IF EXISTS `dynamic_maintenance`");
        _db.execSQL("DROP TABLE IF EXISTS `dynamic_mileage`");
      }

      // Runs only when the file was just created. A null mCallbacks list, meaning no callbacks
      // were registered, is skipped.
      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // Each registered callback is notified that the database was created.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned before internalInitInvalidationTracker, so the tracker set-up and
      // every callback see the opened handle. The callbacks run last, so they observe a database
      // already prepared for change tracking on the tables named in createInvalidationTracker.
      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          // Each registered callback is notified that the database was opened.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks every table against its expected schema and throws on the first mismatch.
      @Override
      public final void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column entry gives the name, SQL type, NOT NULL flag and primary-key position: 1
        // for vin, 0 for every other column. The initial capacity equals the column count, for
        // example 26 for cars.
        final HashMap<String, TableInfo.Column> _columnsCars = new HashMap<String, TableInfo.Column>(26);
        _columnsCars.put("vin", new TableInfo.Column("vin", "TEXT", true, 1));
        _columnsCars.put("brand", new TableInfo.Column("brand", "TEXT", false, 0));
        _columnsCars.put("garageBrand", new TableInfo.Column("garageBrand", "TEXT", false, 0));
        _columnsCars.put("linkType", new TableInfo.Column("linkType", "TEXT", false, 0));
        _columnsCars.put("country", new TableInfo.Column("country", "TEXT", false, 0));
        _columnsCars.put("annualMileage", new TableInfo.Column("annualMileage", "TEXT", false, 0));
        _columnsCars.put("mileage", new TableInfo.Column("mileage", "TEXT", false, 0));
        _columnsCars.put("mileageDate", new TableInfo.Column("mileageDate", "TEXT", false, 0));
        _columnsCars.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0));
        _columnsCars.put("ownershipSartDate", new TableInfo.Column("ownershipSartDate", "TEXT", false, 0));
        _columnsCars.put("ownershipEndDate", new TableInfo.Column("ownershipEndDate", "TEXT", false, 0));
        _columnsCars.put("updateDate", new TableInfo.Column("updateDate", "TEXT", true, 0));
        _columnsCars.put("connected", new TableInfo.Column("connected", "INTEGER", false, 0));
        _columnsCars.put("serviceStatus", new TableInfo.Column("serviceStatus", "TEXT", false, 0));
        _columnsCars.put("serviceEndDate", new TableInfo.Column("serviceEndDate", "TEXT", false, 0));
        _columnsCars.put("vehicleDetails", new TableInfo.Column("vehicleDetails", "TEXT", false, 0));
        _columnsCars.put("carGateway", new TableInfo.Column("carGateway", "TEXT", false, 0));
        _columnsCars.put("pairingMethod", new TableInfo.Column("pairingMethod", "TEXT", false, 0));
        _columnsCars.put("role", new TableInfo.Column("role", "TEXT", false, 0));
        _columnsCars.put("dealerName", new TableInfo.Column("dealerName", "TEXT", false, 0));
        _columnsCars.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0));
        _columnsCars.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0));
        _columnsCars.put("dealerId", new TableInfo.Column("dealerId", "TEXT", false, 0));
        _columnsCars.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsCars.put("label", new TableInfo.Column("label", "TEXT", false, 0));
        _columnsCars.put("group", new TableInfo.Column("group", "TEXT", false, 0));
        // TableInfo equality also compares foreign keys and indices, so these empty sets make the
        // check fail if the file carries any foreign key or index on cars.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCars = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCars = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCars = new TableInfo("cars", _columnsCars, _foreignKeysCars, _indicesCars);
        // TableInfo.read loads the columns, foreign keys and indices actually present in the file.
        // The comparison is therefore against the on-disk schema left by whatever migrations ran.
        final TableInfo _existingCars = TableInfo.read(_db, "cars");
        // A mismatch throws with both the expected and the found description, which aborts the
        // open. Later tables are not checked once one of them fails.
        if (! _infoCars.equals(_existingCars)) {
          throw new IllegalStateException("Migration didn't properly handle cars(com.pelderio.carrepo.models.cars.Car).\n"
                  + " Expected:\n" + _infoCars + "\n"
                  + " Found:\n" + _existingCars);
        }
        // characteristics expects 41 columns. The NOT NULL flags set to true here (vin,
        // yearsOfMaintenance, modelYear, code, label and group) must match the NOT NULL markers in
        // createAllTables, or a fresh file would fail its own validation.
        final HashMap<String, TableInfo.Column> _columnsCharacteristics = new HashMap<String, TableInfo.Column>(41);
        _columnsCharacteristics.put("vin", new TableInfo.Column("vin", "TEXT", true, 1));
        _columnsCharacteristics.put("harmony", new TableInfo.Column("harmony", "TEXT", false, 0));
        _columnsCharacteristics.put("mileageUnit", new TableInfo.Column("mileageUnit", "TEXT", false, 0));
        _columnsCharacteristics.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsCharacteristics.put("maintenancesHeading", new TableInfo.Column("maintenancesHeading", "TEXT", false, 0));
        _columnsCharacteristics.put("serviceCopy", new TableInfo.Column("serviceCopy", "TEXT", false, 0));
        _columnsCharacteristics.put("operations", new TableInfo.Column("operations", "TEXT", false, 0));
        _columnsCharacteristics.put("vinLabel", new TableInfo.Column("vinLabel", "TEXT", false, 0));
        _columnsCharacteristics.put("commercialModel", new TableInfo.Column("commercialModel", "TEXT", false, 0));
        _columnsCharacteristics.put("colorMarketing", new TableInfo.Column("colorMarketing", "TEXT", false, 0));
        _columnsCharacteristics.put("vcd", new TableInfo.Column("vcd", "TEXT", false, 0));
        _columnsCharacteristics.put("fluidsHeading", new TableInfo.Column("fluidsHeading", "TEXT", false, 0));
        _columnsCharacteristics.put("registrationDate", new TableInfo.Column("registrationDate", "TEXT", false, 0));
        _columnsCharacteristics.put("disclaimer", new TableInfo.Column("disclaimer", "TEXT", false, 0));
        _columnsCharacteristics.put("energy", new TableInfo.Column("energy", "TEXT", false, 0));
        _columnsCharacteristics.put("yearsOfMaintenance", new TableInfo.Column("yearsOfMaintenance", "INTEGER", true, 0));
        _columnsCharacteristics.put("heading", new TableInfo.Column("heading", "TEXT", false, 0));
        _columnsCharacteristics.put("fluidsDisclaimer", new TableInfo.Column("fluidsDisclaimer", "TEXT", false, 0));
        _columnsCharacteristics.put("modelYear", new TableInfo.Column("modelYear", "INTEGER", true, 0));
        _columnsCharacteristics.put("equipments", new TableInfo.Column("equipments", "TEXT", false, 0));
        _columnsCharacteristics.put("options", new TableInfo.Column("options", "TEXT", false, 0));
        _columnsCharacteristics.put("gearbox", new TableInfo.Column("gearbox", "TEXT", false, 0));
        _columnsCharacteristics.put("trim", new TableInfo.Column("trim", "TEXT", false, 0));
        _columnsCharacteristics.put("operationsHeading", new TableInfo.Column("operationsHeading", "TEXT", false, 0));
        _columnsCharacteristics.put("registrationNumber", new TableInfo.Column("registrationNumber", "TEXT", false, 0));
        _columnsCharacteristics.put("assets", new TableInfo.Column("assets", "TEXT", false, 0));
        _columnsCharacteristics.put("model_code", new TableInfo.Column("model_code", "TEXT", false, 0));
        _columnsCharacteristics.put("model_label", new TableInfo.Column("model_label", "TEXT", false, 0));
        _columnsCharacteristics.put("model_group", new TableInfo.Column("model_group", "TEXT", false, 0));
        _columnsCharacteristics.put("brand_code", new TableInfo.Column("brand_code", "TEXT", false, 0));
        _columnsCharacteristics.put("brand_label", new TableInfo.Column("brand_label", "TEXT", false, 0));
        _columnsCharacteristics.put("brand_group", new TableInfo.Column("brand_group", "TEXT", false, 0));
        _columnsCharacteristics.put("brakesLiquid", new TableInfo.Column("brakesLiquid", "TEXT", false, 0));
        _columnsCharacteristics.put("recommendation", new TableInfo.Column("recommendation", "TEXT", false, 0));
        _columnsCharacteristics.put("coolingLiquid", new TableInfo.Column("coolingLiquid", "TEXT", false, 0));
        _columnsCharacteristics.put("code", new TableInfo.Column("code", "TEXT", true, 0));
        _columnsCharacteristics.put("label", new TableInfo.Column("label", "TEXT", true, 0));
        _columnsCharacteristics.put("group", new TableInfo.Column("group", "TEXT", true, 0));
        _columnsCharacteristics.put("maintenances_label", new TableInfo.Column("maintenances_label", "TEXT", false, 0));
        _columnsCharacteristics.put("maintenances_years", new TableInfo.Column("maintenances_years", "TEXT", false, 0));
        _columnsCharacteristics.put("maintenances_mileage", new TableInfo.Column("maintenances_mileage", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCharacteristics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCharacteristics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCharacteristics = new TableInfo("characteristics", _columnsCharacteristics, _foreignKeysCharacteristics, _indicesCharacteristics);
        final TableInfo _existingCharacteristics = TableInfo.read(_db, "characteristics");
        if (! _infoCharacteristics.equals(_existingCharacteristics)) {
          throw new IllegalStateException("Migration didn't properly handle characteristics(com.pelderio.carrepo.models.characteristics.Characteristics).\n"
                  + " Expected:\n" + _infoCharacteristics + "\n"
                  + " Found:\n" + _existingCharacteristics);
        }
        // static_maintenance expects 16 columns. vin, lastUpdateTimeInMilli, maintenance,
        // operations, notes and fluidRecommendations carry true here, mirroring its CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsStaticMaintenance = new HashMap<String, TableInfo.Column>(16);
        _columnsStaticMaintenance.put("vin", new TableInfo.Column("vin", "TEXT", true, 1));
        _columnsStaticMaintenance.put("lastUpdateTimeInMilli", new TableInfo.Column("lastUpdateTimeInMilli", "INTEGER", true, 0));
        _columnsStaticMaintenance.put("heading", new TableInfo.Column("heading", "TEXT", false, 0));
        _columnsStaticMaintenance.put("vinLabel", new TableInfo.Column("vinLabel", "TEXT", false, 0));
        _columnsStaticMaintenance.put("mileageUnit", new TableInfo.Column("mileageUnit", "TEXT", false, 0));
        _columnsStaticMaintenance.put("yearsOfMaintenance", new TableInfo.Column("yearsOfMaintenance", "INTEGER", false, 0));
        _columnsStaticMaintenance.put("maintenancesHeading", new TableInfo.Column("maintenancesHeading", "TEXT", false, 0));
        _columnsStaticMaintenance.put("serviceCopy", new TableInfo.Column("serviceCopy", "TEXT", false, 0));
        _columnsStaticMaintenance.put("maintenance", new TableInfo.Column("maintenance", "TEXT", true, 0));
        _columnsStaticMaintenance.put("operationsHeading", new TableInfo.Column("operationsHeading", "TEXT", false, 0));
        _columnsStaticMaintenance.put("operations", new TableInfo.Column("operations", "TEXT", true, 0));
        _columnsStaticMaintenance.put("notes", new TableInfo.Column("notes", "TEXT", true, 0));
        _columnsStaticMaintenance.put("fluidsHeading", new TableInfo.Column("fluidsHeading", "TEXT", false, 0));
        _columnsStaticMaintenance.put("fluidRecommendations", new TableInfo.Column("fluidRecommendations", "TEXT", true, 0));
        _columnsStaticMaintenance.put("disclaimer", new TableInfo.Column("disclaimer", "TEXT", false, 0));
        _columnsStaticMaintenance.put("fluidsDisclaimer", new TableInfo.Column("fluidsDisclaimer", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStaticMaintenance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStaticMaintenance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStaticMaintenance = new TableInfo("static_maintenance", _columnsStaticMaintenance, _foreignKeysStaticMaintenance, _indicesStaticMaintenance);
        final TableInfo _existingStaticMaintenance = TableInfo.read(_db, "static_maintenance");
        if (! _infoStaticMaintenance.equals(_existingStaticMaintenance)) {
          throw new IllegalStateException("Migration didn't properly handle static_maintenance(com.pelderio.carrepo.models.StaticMaintenance).\n"
                  + " Expected:\n" + _infoStaticMaintenance + "\n"
                  + " Found:\n" + _existingStaticMaintenance);
        }
        // dynamic_maintenance expects 8 columns, of which vin, previousMaintenances and
        // upcomingMaintenances are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDynamicMaintenance = new HashMap<String, TableInfo.Column>(8);
        _columnsDynamicMaintenance.put("vin", new TableInfo.Column("vin", "TEXT", true, 1));
        _columnsDynamicMaintenance.put("previousMaintenances", new TableInfo.Column("previousMaintenances", "TEXT", true, 0));
        _columnsDynamicMaintenance.put("calculatedAnnualMileage", new TableInfo.Column("calculatedAnnualMileage", "TEXT", false, 0));
        _columnsDynamicMaintenance.put("mileageSource", new TableInfo.Column("mileageSource", "TEXT", false, 0));
        _columnsDynamicMaintenance.put("upcomingMaintenances", new TableInfo.Column("upcomingMaintenances", "TEXT", true, 0));
        _columnsDynamicMaintenance.put("mileage", new TableInfo.Column("mileage", "TEXT", false, 0));
        _columnsDynamicMaintenance.put("declaredAnnualMileage", new TableInfo.Column("declaredAnnualMileage", "TEXT", false, 0));
        _columnsDynamicMaintenance.put("mileageDate", new TableInfo.Column("mileageDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDynamicMaintenance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDynamicMaintenance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDynamicMaintenance = new TableInfo("dynamic_maintenance", _columnsDynamicMaintenance, _foreignKeysDynamicMaintenance, _indicesDynamicMaintenance);
        final TableInfo _existingDynamicMaintenance = TableInfo.read(_db, "dynamic_maintenance");
        if (! _infoDynamicMaintenance.equals(_existingDynamicMaintenance)) {
          throw new IllegalStateException("Migration didn't properly handle dynamic_maintenance(com.pelderio.maintenancerepo.models.dto.DynamicMaintenanceResponse).\n"
                  + " Expected:\n" + _infoDynamicMaintenance + "\n"
                  + " Found:\n" + _existingDynamicMaintenance);
        }
        // dynamic_mileage expects three columns, with only vin marked NOT NULL and as the primary
        // key.
        final HashMap<String, TableInfo.Column> _columnsDynamicMileage = new HashMap<String, TableInfo.Column>(3);
        _columnsDynamicMileage.put("vin", new TableInfo.Column("vin", "TEXT", true, 1));
        _columnsDynamicMileage.put("data", new TableInfo.Column("data", "TEXT", false, 0));
        _columnsDynamicMileage.put("lastUpdateDate", new TableInfo.Column("lastUpdateDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDynamicMileage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDynamicMileage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDynamicMileage = new TableInfo("dynamic_mileage", _columnsDynamicMileage, _foreignKeysDynamicMileage, _indicesDynamicMileage);
        final TableInfo _existingDynamicMileage = TableInfo.read(_db, "dynamic_mileage");
        if (! _infoDynamicMileage.equals(_existingDynamicMileage)) {
          throw new IllegalStateException("Migration didn't properly handle dynamic_mileage(renault.glue.kamareon.models.mileage.DynamicMileage).\n"
                  + " Expected:\n" + _infoDynamicMileage + "\n"
                  + " Found:\n" + _existingDynamicMileage);
        }
      }
    }, "2216a8b5abc532fa545bc5dde9c49654", "885252ec107d0036d4541b0d8e10526d");
    // The helper takes its database name from the Room configuration. With the framework factory,
    // a null name yields an in-memory database that is not written to a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the concrete SQLite implementation. This class only
    // supplies the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // These names must match the CREATE statements exactly. Writes to a table missing from this
    // list would not notify observers of this tracker.
    return new InvalidationTracker(this, "cars","characteristics","static_maintenance","dynamic_maintenance","dynamic_mileage");
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed for this
    // database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs share one transaction. If any statement throws, setTransactionSuccessful
      // is skipped and endTransaction rolls every table back to its previous rows.
      // room_master_table is not touched.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cars`");
      _db.execSQL("DELETE FROM `characteristics`");
      _db.execSQL("DELETE FROM `static_maintenance`");
      _db.execSQL("DELETE FROM `dynamic_maintenance`");
      _db.execSQL("DELETE FROM `dynamic_mileage`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally even after a failure. The FULL WAL checkpoint then copies
      // the log back into the main file, and its cursor is closed at once because the result is
      // not needed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one. Otherwise it rebuilds the file to release the space freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation: the unlocked read returns a cached DAO without locking, and the
  // second null check inside synchronized(this) stops two threads that both saw null from each
  // building a CarDaoImpl. All five accessors lock the same monitor.
  @Override
  public final CarDao carDao() {
    if (cachedCarDao != null) {
      return cachedCarDao;
    } else {
      synchronized(this) {
        if(cachedCarDao == null) {
          cachedCarDao = new CarDaoImpl(this);
        }
        return cachedCarDao;
      }
    }
  }

  // Same double-checked pattern as carDao; the first call builds one CharacteristicsDaoImpl on
  // this database and later calls return it.
  @Override
  public final CharacteristicsDao charDao() {
    if (cachedCharDao != null) {
      return cachedCharDao;
    } else {
      synchronized(this) {
        if(cachedCharDao == null) {
          cachedCharDao = new CharacteristicsDaoImpl(this);
        }
        return cachedCharDao;
      }
    }
  }

  // Caches a single StaticMaintenanceDaoImpl with the same null check, lock and recheck sequence.
  @Override
  public final StaticMaintenanceDao staticMaintenanceDao() {
    if (cachedStaticMaintenanceDao != null) {
      return cachedStaticMaintenanceDao;
    } else {
      synchronized(this) {
        if(cachedStaticMaintenanceDao == null) {
          cachedStaticMaintenanceDao = new StaticMaintenanceDaoImpl(this);
        }
        return cachedStaticMaintenanceDao;
      }
    }
  }

  // Caches a single MaintenanceDynamicDaoImpl. The recheck inside the lock matters when two
  // threads reach the else branch together.
  @Override
  public final MaintenanceDynamicDao dynamicMaintenanceDao() {
    if (cachedDynamicMaintenanceDao != null) {
      return cachedDynamicMaintenanceDao;
    } else {
      synchronized(this) {
        if(cachedDynamicMaintenanceDao == null) {
          cachedDynamicMaintenanceDao = new MaintenanceDynamicDaoImpl(this);
        }
        return cachedDynamicMaintenanceDao;
      }
    }
  }

  // Caches a single DynamicMileageDaoImpl. Like the other DAOs, it is built with this database, so
  // every DAO shares the one open helper and invalidation tracker.
  @Override
  public final DynamicMileageDao dynamicMileageDao() {
    if (cachedDynamicMileageDao != null) {
      return cachedDynamicMileageDao;
    } else {
      synchronized(this) {
        if(cachedDynamicMileageDao == null) {
          cachedDynamicMileageDao = new DynamicMileageDaoImpl(this);
        }
        return cachedDynamicMileageDao;
      }
    }
  }
}
