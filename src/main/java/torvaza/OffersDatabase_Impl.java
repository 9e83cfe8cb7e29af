/*
 * Opens, checks and clears the offers database for Room. createOpenHelper gives the platform
 * helper a RoomOpenHelper whose delegate creates the offers table and checks its shape on
 * migration. On open, the delegate records the database and starts the invalidation tracker.
 * createInvalidationTracker names the one table whose changes reach observers, offerDao hands out
 * one shared OfferDaoImpl, and clearAllTables deletes every row off the main thread.
 */
package torvaza;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.OfferDao;
import unnamed.OfferDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

/**
 * Persistence layer of OffersDatabase, written as Room 2.0 would generate it (no annotation
 * processor runs in this build): one offers table, keyed by offer, person and vin.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OffersDatabase_Impl extends OffersDatabase {
  // volatile, so a DAO set under the lock in offerDao is seen by threads that read it without the
  // lock.
  private volatile OfferDao _offerDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. The identity hash passed at the end must equal the one stored in
    // room_master_table, or Room refuses to open the file. Changing the table therefore means
    // changing the version, this hash and the hash in createAllTables together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // The composite primary key stores an offer once per person and vin; this column list must
        // stay identical to the one in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offers` (`offerId` TEXT NOT NULL, `personId` TEXT NOT NULL, `vin` TEXT NOT NULL, `assets` TEXT, `code` TEXT, `eligibilityDescription` TEXT, `endDate` TEXT, `label` TEXT, `labelRedirectButton` TEXT, `legalDescription` TEXT, `marketingDescription` TEXT, `offerRedirectUrl` TEXT, `startDate` TEXT, `weight` INTEGER, `lastDataUpdate` TEXT, PRIMARY KEY(`offerId`, `personId`, `vin`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"579703e70e3f546db70f6b0122d4b3ee\")");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this when it rebuilds the file instead of migrating it; createAllTables then
        // creates the table again.
        _db.execSQL("DROP TABLE IF EXISTS `offers`");
      }

      @Override
      protected final void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker and the callbacks run, so they see the open database.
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
        final HashMap<String, TableInfo.Column> _columnsOffers = new HashMap<String, TableInfo.Column>(15);
        // The last argument is the place in the primary key, 1 to 3 in PRIMARY KEY order, and 0
        // marks a column outside it; true marks NOT NULL.
        _columnsOffers.put("offerId", new TableInfo.Column("offerId", "TEXT", true, 1));
        _columnsOffers.put("personId", new TableInfo.Column("personId", "TEXT", true, 2));
        _columnsOffers.put("vin", new TableInfo.Column("vin", "TEXT", true, 3));
        _columnsOffers.put("assets", new TableInfo.Column("assets", "TEXT", false, 0));
        _columnsOffers.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsOffers.put("eligibilityDescription", new TableInfo.Column("eligibilityDescription", "TEXT", false, 0));
        _columnsOffers.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0));
        _columnsOffers.put("label", new TableInfo.Column("label", "TEXT", false, 0));
        _columnsOffers.put("labelRedirectButton", new TableInfo.Column("labelRedirectButton", "TEXT", false, 0));
        _columnsOffers.put("legalDescription", new TableInfo.Column("legalDescription", "TEXT", false, 0));
        _columnsOffers.put("marketingDescription", new TableInfo.Column("marketingDescription", "TEXT", false, 0));
        _columnsOffers.put("offerRedirectUrl", new TableInfo.Column("offerRedirectUrl", "TEXT", false, 0));
        _columnsOffers.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0));
        _columnsOffers.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0));
        _columnsOffers.put("lastDataUpdate", new TableInfo.Column("lastDataUpdate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffers = new TableInfo("offers", _columnsOffers, _foreignKeysOffers, _indicesOffers);
        // Reads the table as it actually is in the file, to compare it with the expected shape
        // above.
        final TableInfo _existingOffers = TableInfo.read(_db, "offers");
        if (! _infoOffers.equals(_existingOffers)) {
          throw new IllegalStateException("Migration didn't properly handle offers(com.bradeza.torvaza.models.Offer).\n"
                  + " Expected:\n" + _infoOffers + "\n"
                  + " Found:\n" + _existingOffers);
        }
      }
    }, "579703e70e3f546db70f6b0122d4b3ee", "579703e70e3f546db70f6b0122d4b3ee");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "offers");
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `offers`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the delete succeeded; the checkpoint flushes the write-ahead log so
      // that VACUUM can shrink the file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while an outer transaction is still
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final OfferDao offerDao() {
    // Fast path without the lock once the DAO exists; the second check under the lock keeps two
    // threads from building two DAOs.
    if (_offerDao != null) {
      return _offerDao;
    } else {
      synchronized(this) {
        if(_offerDao == null) {
          _offerDao = new OfferDaoImpl(this);
        }
        return _offerDao;
      }
    }
  }
}
