/*
 * RoomOpenHelper drives the database's life. On a fresh file it calls createAllTables and then
 * onCreate; on a version change it runs the configured migrations or falls back to dropAllTables;
 * on every open it checks the identity hash and calls onOpen, where mDatabase and the invalidation
 * tracker are set. DAOs are built lazily, one per database object, and clearAllTables empties the
 * three tables together. The DDL strings, the TableInfo checks and the tracker's table list
 * describe the same three tables and must change together.
 */
package com.pelderio.personrepo;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.CommunicationPreferenceDao;
import unnamed.CommunicationPreferenceDao_Impl;
import unnamed.PersonDao;
import unnamed.PersonDao_Impl;
import unnamed.PersonSearchDao;
import unnamed.SearchDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

/**
 * Persistence layer of PersonsDatabase (schema version 10), written as Room 2.0 would generate it
 * (no annotation processor runs in this build): the signed-in person, their communication
 * preferences and their recent place searches.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonsDatabase_Impl extends PersonsDatabase {
  // Each DAO is cached here once built. volatile lets a thread that reads a non-null field outside
  // the lock see a fully built object.
  private volatile PersonDao _personDao;

  private volatile PersonSearchDao _searchDao;

  private volatile CommunicationPreferenceDao _communicationPreferenceDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The stored version of the file is compared with 10. The same hash is passed as both identity
    // and legacy hash, and opening throws IllegalStateException when room_master_table holds
    // neither.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // personId is the only key; the person's emails, phones, addresses and accounts are each
        // kept in a single TEXT column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `person` (`personId` TEXT NOT NULL, `country` TEXT, `civility` TEXT, `firstName` TEXT, `lastName` TEXT, `dateOfBirth` TEXT, `mobilePhone` TEXT, `emails` TEXT, `phones` TEXT, `addresses` TEXT, `accounts` TEXT, `idp` TEXT, PRIMARY KEY(`personId`))");
        // Nothing is unique apart from id, so one person may have many rows, duplicates included.
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted without an id gets a new one
        // that SQLite never reuses.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `communication_preferences` (`personId` TEXT NOT NULL, `purposeType` TEXT NOT NULL, `scopeType` TEXT NOT NULL, `type` TEXT NOT NULL, `value` TEXT NOT NULL, `displayValue` TEXT, `isActive` INTEGER NOT NULL, `lastUpdateTimeInMilli` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // A search is keyed by its text id, and latitude and longitude are NOT NULL, so every
        // stored search has a position.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `searches` (`id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `lastUpdateTimeInMilli` INTEGER NOT NULL, `primaryText` TEXT, `secondaryText` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`id`))");
        // IF NOT EXISTS and INSERT OR REPLACE let these two lines run again after dropAllTables,
        // which leaves room_master_table in place; the second line just rewrites the stored hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"19934be3a0c9e3f26d0131968c7a1416\")");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room falls back to a destructive migration. All rows are lost, and
        // createAllTables then rebuilds the tables empty.
        _db.execSQL("DROP TABLE IF EXISTS `person`");
        _db.execSQL("DROP TABLE IF EXISTS `communication_preferences`");
        _db.execSQL("DROP TABLE IF EXISTS `searches`");
      }

      @Override
      protected final void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the file is first created, after the tables exist, and passes the
        // database to each callback added when the database was built.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the tracker are set before the callbacks run, so a callback that reads or
        // writes already works against a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks every table against its expected shape and throws on the first mismatch.
      @Override
      protected final void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column holds the name, the type, a NOT NULL flag and the position in the primary
        // key, where 0 means outside the key; the 12 is only the map's initial capacity.
        final HashMap<String, TableInfo.Column> _columnsPerson = new HashMap<String, TableInfo.Column>(12);
        _columnsPerson.put("personId", new TableInfo.Column("personId", "TEXT", true, 1));
        _columnsPerson.put("country", new TableInfo.Column("country", "TEXT", false, 0));
        _columnsPerson.put("civility", new TableInfo.Column("civility", "TEXT", false, 0));
        _columnsPerson.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0));
        _columnsPerson.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0));
        _columnsPerson.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0));
        _columnsPerson.put("mobilePhone", new TableInfo.Column("mobilePhone", "TEXT", false, 0));
        _columnsPerson.put("emails", new TableInfo.Column("emails", "TEXT", false, 0));
        _columnsPerson.put("phones", new TableInfo.Column("phones", "TEXT", false, 0));
        _columnsPerson.put("addresses", new TableInfo.Column("addresses", "TEXT", false, 0));
        _columnsPerson.put("accounts", new TableInfo.Column("accounts", "TEXT", false, 0));
        _columnsPerson.put("idp", new TableInfo.Column("idp", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPerson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPerson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPerson = new TableInfo("person", _columnsPerson, _foreignKeysPerson, _indicesPerson);
        // TableInfo.read takes the table's actual columns, foreign keys and indices from SQLite,
        // and equals compares them with the expected ones. A column whose type, nullability or key
        // position differs from createAllTables fails the open.
        final TableInfo _existingPerson = TableInfo.read(_db, "person");
        if (! _infoPerson.equals(_existingPerson)) {
          throw new IllegalStateException("Migration didn't properly handle person(com.pelderio.personrepo.models.GPerson).\n"
                  + " Expected:\n" + _infoPerson + "\n"
                  + " Found:\n" + _existingPerson);
        }
        final HashMap<String, TableInfo.Column> _columnsCommunicationPreferences = new HashMap<String, TableInfo.Column>(9);
        _columnsCommunicationPreferences.put("personId", new TableInfo.Column("personId", "TEXT", true, 0));
        _columnsCommunicationPreferences.put("purposeType", new TableInfo.Column("purposeType", "TEXT", true, 0));
        _columnsCommunicationPreferences.put("scopeType", new TableInfo.Column("scopeType", "TEXT", true, 0));
        _columnsCommunicationPreferences.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsCommunicationPreferences.put("value", new TableInfo.Column("value", "TEXT", true, 0));
        _columnsCommunicationPreferences.put("displayValue", new TableInfo.Column("displayValue", "TEXT", false, 0));
        _columnsCommunicationPreferences.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0));
        _columnsCommunicationPreferences.put("lastUpdateTimeInMilli", new TableInfo.Column("lastUpdateTimeInMilli", "INTEGER", true, 0));
        // id is nullable here because its DDL declares INTEGER PRIMARY KEY without NOT NULL;
        // position 1 marks it as the key.
        _columnsCommunicationPreferences.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunicationPreferences = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunicationPreferences = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunicationPreferences = new TableInfo("communication_preferences", _columnsCommunicationPreferences, _foreignKeysCommunicationPreferences, _indicesCommunicationPreferences);
        final TableInfo _existingCommunicationPreferences = TableInfo.read(_db, "communication_preferences");
        if (! _infoCommunicationPreferences.equals(_existingCommunicationPreferences)) {
          throw new IllegalStateException("Migration didn't properly handle communication_preferences(com.pelderio.personrepo.models.CommunicationPreference).\n"
                  + " Expected:\n" + _infoCommunicationPreferences + "\n"
                  + " Found:\n" + _existingCommunicationPreferences);
        }
        final HashMap<String, TableInfo.Column> _columnsSearches = new HashMap<String, TableInfo.Column>(7);
        _columnsSearches.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsSearches.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 0));
        _columnsSearches.put("lastUpdateTimeInMilli", new TableInfo.Column("lastUpdateTimeInMilli", "INTEGER", true, 0));
        _columnsSearches.put("primaryText", new TableInfo.Column("primaryText", "TEXT", false, 0));
        _columnsSearches.put("secondaryText", new TableInfo.Column("secondaryText", "TEXT", false, 0));
        _columnsSearches.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsSearches.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearches = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearches = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearches = new TableInfo("searches", _columnsSearches, _foreignKeysSearches, _indicesSearches);
        final TableInfo _existingSearches = TableInfo.read(_db, "searches");
        if (! _infoSearches.equals(_existingSearches)) {
          throw new IllegalStateException("Migration didn't properly handle searches(unnamed.SearchEntity).\n"
                  + " Expected:\n" + _infoSearches + "\n"
                  + " Found:\n" + _existingSearches);
        }
      }
    }, "19934be3a0c9e3f26d0131968c7a1416", "19934be3a0c9e3f26d0131968c7a1416");
    // The configuration's name picks the file, and a null name gives an in-memory database. The
    // helper factory from the configuration builds the actual SQLite helper around the callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Only changes to these three tables reach the tracker's observers; a table left out of this
    // list never notifies them.
    return new InvalidationTracker(this, "person","communication_preferences","searches");
  }

  @Override
  public final void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETEs run in one transaction, so either all the tables are emptied or, on a
      // failure, none is. The tables have no foreign keys, so the order of the deletes does not
      // matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `person`");
      _db.execSQL("DELETE FROM `communication_preferences`");
      _db.execSQL("DELETE FROM `searches`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The FULL checkpoint copies the write-ahead log into the main file, and its cursor is
      // closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open; otherwise it shrinks the file to the remaining data.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final PersonDao personDao() {
    // The fast path reads the volatile field without a lock. The second check inside synchronized
    // makes sure only one PersonDao_Impl is created for this database.
    if (_personDao != null) {
      return _personDao;
    } else {
      synchronized(this) {
        if(_personDao == null) {
          _personDao = new PersonDao_Impl(this);
        }
        return _personDao;
      }
    }
  }

  @Override
  public final PersonSearchDao searchDao() {
    // Same lazy, locked creation as personDao, building a SearchDaoImpl.
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDaoImpl(this);
        }
        return _searchDao;
      }
    }
  }

  @Override
  public final CommunicationPreferenceDao communicationPreferenceDao() {
    // Same lazy, locked creation, building a CommunicationPreferenceDao_Impl.
    if (_communicationPreferenceDao != null) {
      return _communicationPreferenceDao;
    } else {
      synchronized(this) {
        if(_communicationPreferenceDao == null) {
          _communicationPreferenceDao = new CommunicationPreferenceDao_Impl(this);
        }
        return _communicationPreferenceDao;
      }
    }
  }
}
