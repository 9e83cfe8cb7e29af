/*
 * Implements a Room database with three tables, maintenances, contracts and service_history, at
 * schema version 3. createOpenHelper builds the SQLite open helper, and its callback creates or
 * drops the tables and checks after a migration that each table has exactly the expected columns.
 * On open, the callback stores the database and starts invalidation tracking before notifying
 * registered callbacks. Each of the three DAO accessors lazily creates one instance that all
 * callers share. clearAllTables empties every table in a single transaction.
 */
package com.pelderio.maintenancerepo;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.ContractDao;
import unnamed.ContractDaoImpl;
import unnamed.MaintenanceDao;
import unnamed.MaintenanceDaoImpl;
import unnamed.ServiceHistoryDao;
import unnamed.ServiceHistoryDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

public final class MaintenanceDatabase_Impl extends MaintenanceDatabase {

    /**
     * These hold the cached DAO instances. They are volatile so that the unlocked null check in
     * each accessor sees an instance fully published by another thread.
     */
    private volatile MaintenanceDao _maintenanceDao;

    private volatile ServiceHistoryDao _serviceHistoryDao;

    private volatile ContractDao _contractDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper receives version 3 to compare with the stored database version when
        // choosing between create and migration. The first hash passed after the delegate matches
        // the identity_hash that createAllTables writes into room_master_table, so a database with
        // a different schema is detected.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS turns each create into a no-op when the table already exists. The
                // contracts id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, unlike the
                // other two keys, and validateMigration expects the same nullability.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `maintenances` (`maintenanceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `label` TEXT, `group` TEXT, `date` INTEGER, `vin` TEXT, `lastUpdated` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `contracts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `vin` TEXT, `type` TEXT, `contractId` TEXT, `code` TEXT NOT NULL, `subCode` TEXT, `group` TEXT, `durationMonths` INTEGER, `startDate` INTEGER, `endDate` INTEGER, `status` TEXT, `description` TEXT, `conditions` TEXT, `lastUpdated` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `service_history` (`historyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vin` TEXT NOT NULL, `date` INTEGER, `origin` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `items` TEXT NOT NULL, `mileage` INTEGER NOT NULL, `dealerId` TEXT NOT NULL, `underWarranty` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL)");
                // room_master_table holds one row with id 42 whose identity_hash records the
                // expected schema. INSERT OR REPLACE overwrites that row instead of adding a
                // second one.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"60f52b8cd8b12b97ea73932ed0eb1474\")");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the three entity tables are dropped. room_master_table stays, and
                // createAllTables rewrites its row.
                _db.execSQL("DROP TABLE IF EXISTS `maintenances`");
                _db.execSQL("DROP TABLE IF EXISTS `contracts`");
                _db.execSQL("DROP TABLE IF EXISTS `service_history`");
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks may be null when no callback was registered. Otherwise each one is
                // called in list order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // Each registered callback is told that the database was created.
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The database reference is stored and the invalidation tracker is set up before
                // user callbacks run, so work done inside those callbacks already has an open
                // database and tracked tables.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public final void validateMigration(SupportSQLiteDatabase _db) {
                // Each expected table is described by its columns as name, SQL type, not-null flag
                // and primary-key position, with no foreign keys or indices. It is then compared
                // with what TableInfo.read finds. Any difference throws with both descriptions, so
                // a faulty migration fails when the database opens rather than at a later query.
                // For example, maintenanceId is INTEGER, not null, at key position 1.
                final HashMap<String, TableInfo.Column> _columnsMaintenances = new HashMap<String, TableInfo.Column>(7);
                _columnsMaintenances.put("maintenanceId", new TableInfo.Column("maintenanceId", "INTEGER", true, 1));
                _columnsMaintenances.put("code", new TableInfo.Column("code", "TEXT", true, 0));
                _columnsMaintenances.put("label", new TableInfo.Column("label", "TEXT", false, 0));
                _columnsMaintenances.put("group", new TableInfo.Column("group", "TEXT", false, 0));
                _columnsMaintenances.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
                _columnsMaintenances.put("vin", new TableInfo.Column("vin", "TEXT", false, 0));
                _columnsMaintenances.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMaintenances = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMaintenances = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMaintenances = new TableInfo("maintenances", _columnsMaintenances, _foreignKeysMaintenances, _indicesMaintenances);
                final TableInfo _existingMaintenances = TableInfo.read(_db, "maintenances");
                if (!_infoMaintenances.equals(_existingMaintenances)) {
                    throw new IllegalStateException("Migration didn't properly handle maintenances(com.pelderio.maintenancerepo.models.db.Maintenance).\n"
                            + " Expected:\n" + _infoMaintenances + "\n"
                            + " Found:\n" + _existingMaintenances);
                }
                // All 14 contracts columns must match. id is expected nullable at key position 1,
                // matching its CREATE statement, and code and lastUpdated are the only not-null
                // columns.
                final HashMap<String, TableInfo.Column> _columnsContracts = new HashMap<String, TableInfo.Column>(14);
                _columnsContracts.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsContracts.put("vin", new TableInfo.Column("vin", "TEXT", false, 0));
                _columnsContracts.put("type", new TableInfo.Column("type", "TEXT", false, 0));
                _columnsContracts.put("contractId", new TableInfo.Column("contractId", "TEXT", false, 0));
                _columnsContracts.put("code", new TableInfo.Column("code", "TEXT", true, 0));
                _columnsContracts.put("subCode", new TableInfo.Column("subCode", "TEXT", false, 0));
                _columnsContracts.put("group", new TableInfo.Column("group", "TEXT", false, 0));
                _columnsContracts.put("durationMonths", new TableInfo.Column("durationMonths", "INTEGER", false, 0));
                _columnsContracts.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0));
                _columnsContracts.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0));
                _columnsContracts.put("status", new TableInfo.Column("status", "TEXT", false, 0));
                _columnsContracts.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                _columnsContracts.put("conditions", new TableInfo.Column("conditions", "TEXT", false, 0));
                _columnsContracts.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContracts = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContracts = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContracts = new TableInfo("contracts", _columnsContracts, _foreignKeysContracts, _indicesContracts);
                final TableInfo _existingContracts = TableInfo.read(_db, "contracts");
                if (!_infoContracts.equals(_existingContracts)) {
                    throw new IllegalStateException("Migration didn't properly handle contracts(com.pelderio.maintenancerepo.models.db.Contract).\n"
                            + " Expected:\n" + _infoContracts + "\n"
                            + " Found:\n" + _existingContracts);
                }
                // In service_history every column except date must be NOT NULL. underWarranty is
                // stored as an INTEGER.
                final HashMap<String, TableInfo.Column> _columnsServiceHistory = new HashMap<String, TableInfo.Column>(11);
                _columnsServiceHistory.put("historyId", new TableInfo.Column("historyId", "INTEGER", true, 1));
                _columnsServiceHistory.put("vin", new TableInfo.Column("vin", "TEXT", true, 0));
                _columnsServiceHistory.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
                _columnsServiceHistory.put("origin", new TableInfo.Column("origin", "TEXT", true, 0));
                _columnsServiceHistory.put("title", new TableInfo.Column("title", "TEXT", true, 0));
                _columnsServiceHistory.put("subTitle", new TableInfo.Column("subTitle", "TEXT", true, 0));
                _columnsServiceHistory.put("items", new TableInfo.Column("items", "TEXT", true, 0));
                _columnsServiceHistory.put("mileage", new TableInfo.Column("mileage", "INTEGER", true, 0));
                _columnsServiceHistory.put("dealerId", new TableInfo.Column("dealerId", "TEXT", true, 0));
                _columnsServiceHistory.put("underWarranty", new TableInfo.Column("underWarranty", "INTEGER", true, 0));
                _columnsServiceHistory.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysServiceHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesServiceHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoServiceHistory = new TableInfo("service_history", _columnsServiceHistory, _foreignKeysServiceHistory, _indicesServiceHistory);
                final TableInfo _existingServiceHistory = TableInfo.read(_db, "service_history");
                if (!_infoServiceHistory.equals(_existingServiceHistory)) {
                    throw new IllegalStateException("Migration didn't properly handle service_history(com.pelderio.maintenancerepo.models.db.ServiceHistory).\n"
                            + " Expected:\n" + _infoServiceHistory + "\n"
                            + " Found:\n" + _existingServiceHistory);
                }
            }
        }, "60f52b8cd8b12b97ea73932ed0eb1474", "384b5ab1990e431e7ec992ff24761050");
        // The helper configuration takes the context and file name from the DatabaseConfiguration
        // and the callback built above. The configuration's factory then creates the helper, so
        // the SQLite implementation comes from whoever built the configuration.
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context);
        _sqliteConfigBuilder.name(configuration.name);
        _sqliteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Lists the tables whose writes are tracked, so that observers of queries on them are
        // notified after changes.
        return new InvalidationTracker(this, "maintenances", "contracts", "service_history");
    }

    @Override
    public final void clearAllTables() {
        // This rejects calls on the main thread unless the database builder allowed main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // All three deletes run in one transaction, so either every table is emptied or, if a
        // delete throws, none are.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `maintenances`");
            _db.execSQL("DELETE FROM `contracts`");
            _db.execSQL("DELETE FROM `service_history`");
            super.setTransactionSuccessful();
        } finally {
            // This runs in finally so the transaction always ends. The FULL WAL checkpoint then
            // writes the log back into the main file. VACUUM runs only when no transaction is
            // open, because SQLite refuses VACUUM inside one, and it shrinks the file after the
            // deletes.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final MaintenanceDao maintenanceDao() {
        // Double-checked locking: the unlocked check returns the cached DAO quickly, and the
        // second check under the lock ensures that two racing threads create only one
        // MaintenanceDaoImpl.
        if (_maintenanceDao != null) {
            return _maintenanceDao;
        } else {
            synchronized(this) {
                if(_maintenanceDao == null) {
                    _maintenanceDao = new MaintenanceDaoImpl(this);
                }
                return _maintenanceDao;
            }
        }
    }

    @Override
    public final ServiceHistoryDao serviceHistoryDao() {
        // This uses the same double-checked locking as maintenanceDao, so at most one
        // ServiceHistoryDaoImpl is created per database.
        if (_serviceHistoryDao != null) {
            return _serviceHistoryDao;
        } else {
            synchronized(this) {
                if(_serviceHistoryDao == null) {
                    _serviceHistoryDao = new ServiceHistoryDaoImpl(this);
                }
                return _serviceHistoryDao;
            }
        }
    }

    @Override
    public final ContractDao contractDao() {
        // This uses the same double-checked locking as maintenanceDao, so at most one
        // ContractDaoImpl is created per database.
        if (_contractDao != null) {
            return _contractDao;
        } else {
            synchronized(this) {
                if(_contractDao == null) {
                    _contractDao = new ContractDaoImpl(this);
                }
                return _contractDao;
            }
        }
    }
}
