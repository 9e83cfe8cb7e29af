/*
 * Stores Car objects in one SQLite table through Room and reads them back. Each car becomes 26
 * columns: its nested Connectivity, ConnectedDriver, PreferredDealer and CarSegment objects are
 * spread across columns, two Date fields become text, a status enum becomes text, and a
 * VehicleDetails value becomes a single string. Writes go through an insert-or-replace adapter, an
 * update adapter matched on vin, or one of three reusable prepared statements. Each write runs in
 * a transaction that commits only if no exception escapes before setTransactionSuccessful. Reads
 * run the same SELECT four ways: a Flowable that re-runs when the table changes, a Single that
 * fails on no match, a plain List on the calling thread, and a Maybe. Every read repeats the same
 * column-to-object mapping, so a column change must be made in the insert SQL, both bind methods,
 * the update SQL and all four readers together.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelderio.carrepo.models.cars.Car;
import com.pelderio.carrepo.models.cars.CarSegment;
import com.pelderio.carrepo.models.cars.ConnectedDriver;
import com.pelderio.carrepo.models.cars.PreferredDealer;
import com.pelderio.carrepo.models.cars.VehicleDetails;
import com.pelderio.carrepo.models.connectivity.Connectivity;
import com.pelderio.carrepo.models.connectivity.ServiceStatusEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * The constructor builds the write adapters and prepared-statement wrappers once per instance, and
 * later calls reuse them. Every public method runs against the single __db handed in, and every
 * method except getCarByVin and getCarByVinSingle opens its own transaction.
 */
public final class CarDaoImpl implements CarDao {
  /**
   * Every adapter, statement and query here runs against this database. Its beginTransaction,
   * setTransactionSuccessful and endTransaction calls frame each write: if a step throws before
   * setTransactionSuccessful, endTransaction rolls the work back.
   */
  final RoomDatabase __db;

  // Insert-or-replace adapter for the cars table
  private final EntityInsertionAdapter __insertionAdapterOfCar;

  /**
   * Turns ServiceStatusEnum into the text stored in the serviceStatus column and back again. The
   * bind methods call serviceStatusEnumToString and every reader calls stringToServiceStatusEnum,
   * so the two must stay exact inverses for a car to read back with the status it was saved with.
   */
  final ServiceStatusConverter __serviceStatusConverter = new ServiceStatusConverter();

  /**
   * A CarDataConverters whose vehicleDetailsToString fills the vehicleDetails column on write and
   * whose fromVehicleDetails rebuilds the VehicleDetails on read. The whole VehicleDetails object
   * therefore lives in one text column.
   */
  final CarDataConverters __vehicleDetailsConverter = new CarDataConverters();

  // Update-or-abort adapter for the cars table, keyed by vin
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCar;

  /**
   * Reusable statement that removes every row. acquire hands out the compiled statement, and
   * release must follow in a finally block so the next caller can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCars;

  /**
   * Reusable single-placeholder delete matched on vin. It is bound afresh on each call because the
   * statement object is shared between calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCarByVIN;

  /**
   * Reusable statement that rewrites only mileage, annualMileage and mileageDate for one vin. The
   * other 23 columns of the row are left as they are.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCarMileage;

  /**
   * Only builds the adapter and statement objects and keeps the database. No SQL is run in the
   * constructor.
   */
  public CarDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The bind below fills placeholders 1 to 26 in exactly the column order of the INSERT list. A
    // column added to the SQL needs a bind at the matching position; otherwise every later value
    // lands in the wrong column.
    this.__insertionAdapterOfCar = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that collides with an existing row on a uniqueness
        // constraint replaces that row instead of raising an error. Column names are
        // backtick-quoted, which matters for `group`, an SQL keyword that would otherwise break
        // parsing.
        return "INSERT OR REPLACE INTO `cars`(`vin`,`brand`,`garageBrand`,`linkType`,`country`,`annualMileage`,`mileage`,`mileageDate`,`startDate`,`ownershipSartDate`,`ownershipEndDate`,`updateDate`,`connected`,`serviceStatus`,`serviceEndDate`,`vehicleDetails`,`carGateway`,`pairingMethod`,`role`,`dealerName`,`createdDate`,`lastModifiedDate`,`dealerId`,`code`,`label`,`group`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object object) {
        // Room passes the entity as Object, so this cast expects only Car values to reach this
        // adapter. Any other type throws ClassCastException before anything is bound.
        final Car value = (Car) object;
        // Each nullable String is bound explicitly as SQL NULL rather than skipped. A shared,
        // reused statement could otherwise keep the previous car's value at that position.
        if (value.getVin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVin());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrand());
        }
        if (value.getGarageBrand() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGarageBrand());
        }
        if (value.getLinkType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLinkType());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountry());
        }
        // annualMileage, mileage and the date-named fields that follow are plain Strings stored
        // exactly as given. Unlike updateDate and serviceEndDate below, no parsing or format check
        // happens on them.
        if (value.getAnnualMileage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAnnualMileage());
        }
        if (value.getMileage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMileage());
        }
        if (value.getMileageDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMileageDate());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStartDate());
        }
        if (value.getOwnershipSartDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOwnershipSartDate());
        }
        if (value.getOwnershipEndDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOwnershipEndDate());
        }
        final String _tmp;
        // updateDate is a Date, turned into text by DateTimeUtils.fromDateTime. A null return
        // binds NULL, and readers convert the text back with DateTimeUtils.toDateTime.
        _tmp = DateTimeUtils.fromDateTime(value.getUpdateDate());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        // The Boolean connected flag is stored as an integer: true becomes 1, false becomes 0 and
        // null stays NULL, so all three states survive a round trip. Example: Boolean.FALSE binds
        // 0, and a reader seeing 0 rebuilds false.
        final Integer _tmp_1;
        if (value.getConnected() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getConnected() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        final String _tmp_2;
        // Whatever string the converter returns is stored in column 14; a null return binds NULL.
        _tmp_2 = __serviceStatusConverter.serviceStatusEnumToString(value.getServiceStatus());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = DateTimeUtils.fromDateTime(value.getServiceEndDate());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        final String _tmp_4;
        // The converter output fills one column, so SQL queries cannot filter on fields inside
        // VehicleDetails.
        _tmp_4 = __vehicleDetailsConverter.vehicleDetailsToString(value.getVehicleDetails());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        // Connectivity has no column of its own; its two fields fill columns 17 and 18. A null
        // Connectivity binds both as NULL, which readers turn back into a null Connectivity.
        final Connectivity _tmpConnectivity = value.getConnectivity();
        if (_tmpConnectivity != null) {
          if (_tmpConnectivity.getCarGateway() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpConnectivity.getCarGateway());
          }
          if (_tmpConnectivity.getPairingMethod() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpConnectivity.getPairingMethod());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // ConnectedDriver contributes only its role, at position 19. Both a missing driver and a
        // driver with a null role end up as NULL in the same column.
        final ConnectedDriver _tmpConnectedDriver = value.getConnectedDriver();
        if (_tmpConnectedDriver != null) {
          if (_tmpConnectedDriver.getRole() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpConnectedDriver.getRole());
          }
        } else {
          stmt.bindNull(19);
        }
        // PreferredDealer fills positions 20 to 23 in the order dealerName, createdDate,
        // lastModifiedDate, dealerId. All four are NULL when the car has no dealer.
        final PreferredDealer _tmpPreferredDealer = value.getPreferredDealer();
        if (_tmpPreferredDealer != null) {
          if (_tmpPreferredDealer.getDealerName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPreferredDealer.getDealerName());
          }
          if (_tmpPreferredDealer.getCreatedDate() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpPreferredDealer.getCreatedDate());
          }
          if (_tmpPreferredDealer.getLastModifiedDate() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpPreferredDealer.getLastModifiedDate());
          }
          if (_tmpPreferredDealer.getDealerId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpPreferredDealer.getDealerId());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // The cancellation reason is a CarSegment spread over code, label and group at positions
        // 24 to 26. A null reason binds all three as NULL.
        final CarSegment _tmpCancellationReason = value.getCancellationReason();
        if (_tmpCancellationReason != null) {
          if (_tmpCancellationReason.getCode() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpCancellationReason.getCode());
          }
          if (_tmpCancellationReason.getLabel() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpCancellationReason.getLabel());
          }
          if (_tmpCancellationReason.getGroup() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpCancellationReason.getGroup());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
      }
    };
    // This adapter binds the same 26 values as the insert adapter, then binds vin again at
    // position 27 for the WHERE clause. The two bind bodies are separate copies and must be edited
    // together.
    this.__updateAdapterOfCar = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint conflict undoes this statement and throws, and the
        // caller's surrounding transaction then rolls back the rest of the batch. Both SET vin and
        // WHERE vin take the car's own vin, so this path cannot rename a car. A car whose vin is
        // not in the table changes no row and counts as zero.
        return "UPDATE OR ABORT `cars` SET `vin` = ?,`brand` = ?,`garageBrand` = ?,`linkType` = ?,`country` = ?,`annualMileage` = ?,`mileage` = ?,`mileageDate` = ?,`startDate` = ?,`ownershipSartDate` = ?,`ownershipEndDate` = ?,`updateDate` = ?,`connected` = ?,`serviceStatus` = ?,`serviceEndDate` = ?,`vehicleDetails` = ?,`carGateway` = ?,`pairingMethod` = ?,`role` = ?,`dealerName` = ?,`createdDate` = ?,`lastModifiedDate` = ?,`dealerId` = ?,`code` = ?,`label` = ?,`group` = ? WHERE `vin` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object object) {
        // Same cast as the insert binder, so only Car values may be passed to the update methods.
        final Car value = (Car) object;
        // Position 1 is vin inside the SET list. The same value is bound again at position 27 to
        // pick the row to change.
        if (value.getVin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVin());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrand());
        }
        if (value.getGarageBrand() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGarageBrand());
        }
        if (value.getLinkType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLinkType());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountry());
        }
        if (value.getAnnualMileage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAnnualMileage());
        }
        if (value.getMileage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMileage());
        }
        if (value.getMileageDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMileageDate());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStartDate());
        }
        if (value.getOwnershipSartDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOwnershipSartDate());
        }
        if (value.getOwnershipEndDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOwnershipEndDate());
        }
        // Uses the same DateTimeUtils conversion as the insert, so an updated row reads back
        // exactly like an inserted one.
        final String _tmp;
        _tmp = DateTimeUtils.fromDateTime(value.getUpdateDate());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        // Same 1, 0 or NULL encoding as on insert. Example: updating a car whose connected is null
        // clears a stored 1 to NULL.
        final Integer _tmp_1;
        if (value.getConnected() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getConnected() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __serviceStatusConverter.serviceStatusEnumToString(value.getServiceStatus());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = DateTimeUtils.fromDateTime(value.getServiceEndDate());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __vehicleDetailsConverter.vehicleDetailsToString(value.getVehicleDetails());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        // Nested-object columns follow the insert positions 17 to 26 exactly. A nested object that
        // was set before and is null now clears all of its columns to NULL in the stored row.
        final Connectivity _tmpConnectivity = value.getConnectivity();
        if (_tmpConnectivity != null) {
          if (_tmpConnectivity.getCarGateway() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpConnectivity.getCarGateway());
          }
          if (_tmpConnectivity.getPairingMethod() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpConnectivity.getPairingMethod());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        final ConnectedDriver _tmpConnectedDriver = value.getConnectedDriver();
        if (_tmpConnectedDriver != null) {
          if (_tmpConnectedDriver.getRole() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpConnectedDriver.getRole());
          }
        } else {
          stmt.bindNull(19);
        }
        final PreferredDealer _tmpPreferredDealer = value.getPreferredDealer();
        if (_tmpPreferredDealer != null) {
          if (_tmpPreferredDealer.getDealerName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPreferredDealer.getDealerName());
          }
          if (_tmpPreferredDealer.getCreatedDate() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpPreferredDealer.getCreatedDate());
          }
          if (_tmpPreferredDealer.getLastModifiedDate() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpPreferredDealer.getLastModifiedDate());
          }
          if (_tmpPreferredDealer.getDealerId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpPreferredDealer.getDealerId());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        final CarSegment _tmpCancellationReason = value.getCancellationReason();
        if (_tmpCancellationReason != null) {
          if (_tmpCancellationReason.getCode() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpCancellationReason.getCode());
          }
          if (_tmpCancellationReason.getLabel() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpCancellationReason.getLabel());
          }
          if (_tmpCancellationReason.getGroup() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpCancellationReason.getGroup());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // This is the key for WHERE vin = ?. A null vin binds NULL, and because vin = NULL is
        // never true in SQL, the update then touches no row.
        if (value.getVin() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getVin());
        }
      }
    };
    // These three wrappers hold raw SQL with no entity binding. The SQL names the table Cars while
    // the adapters write to cars; SQLite table names are case-insensitive, so all of them reach
    // the same table.
    this.__preparedStmtOfDeleteAllCars = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Cars";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCarByVIN = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Cars WHERE vin = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCarMileage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are ordered mileage, annualMileage, mileageDate, vin, and updateCarMileage
        // binds them by index 1 to 4 in that order.
        final String _query = "UPDATE cars SET mileage = ?, annualMileage = ?, mileageDate = ? WHERE vin = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one car and returns the row id that insertAndReturnId reports. The transaction means
   * an exception leaves the table as it was.
   */
  @Override
  public long insertCar(final Car car) {
    __db.beginTransaction();
    try {
      // If a row already collided and was replaced, the returned id is that of the newly written
      // row.
      long _result = __insertionAdapterOfCar.insertAndReturnId(car);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every car inside one transaction, so either all cars are written or, if an exception
   * escapes, none are. The ids come back in list order; for example, three cars give a list of
   * three ids, the first belonging to cars.get(0).
   */
  @Override
  public List<Long> insertAll(final List<Car> cars) {
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCar.insertAndReturnIdsList(cars);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each given car by vin in one transaction. The changed-row count from handleMultiple is
   * dropped, so callers cannot tell whether any vin matched.
   */
  @Override
  public void updateCars(final Car... cars) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCar.handleMultiple(cars);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as updateCars but returns the number of rows changed. _total starts at 0 and receives the
   * single handleMultiple count. Example: two cars, of which only one vin is stored, return 1; an
   * empty argument list returns 0.
   */
  @Override
  public int updateCar(final Car... car) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfCar.handleMultiple(car);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row and returns how many were removed; an already empty table returns 0.
   */
  @Override
  public int deleteAllCars() {
    // The statement is acquired before the transaction starts and released after endTransaction in
    // the finally block, so it goes back to the wrapper even when executing throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCars.acquire();
    __db.beginTransaction();
    try {
      int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCars.release(_stmt);
    }
  }

  /**
   * Returns the number of rows whose vin equals the argument: 0 when none match, and also 0 for a
   * null vin, because vin = NULL matches nothing.
   */
  @Override
  public int deleteCarByVIN(final String _vin) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCarByVIN.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The shared statement is rebound on every call, so an earlier call's vin never carries
      // over.
      if (_vin == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _vin);
      }
      int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCarByVIN.release(_stmt);
    }
  }

  /**
   * The parameters arrive as vin, mileage, annualMileage, mileageDate, but the SQL expects vin
   * last. Nothing is returned, so an unknown vin is a silent no-op.
   */
  @Override
  public void updateCarMileage(final String vin, final String mileage, final String annualMileage,
      final String mileageDate) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCarMileage.acquire();
    __db.beginTransaction();
    try {
      // _argIndex follows the placeholder order in the SQL, not the parameter order. Swapping
      // these blocks would write the vin into mileage and match the row on the wrong value.
      int _argIndex = 1;
      if (mileage == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mileage);
      }
      _argIndex = 2;
      if (annualMileage == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, annualMileage);
      }
      _argIndex = 3;
      if (mileageDate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mileageDate);
      }
      _argIndex = 4;
      if (vin == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, vin);
      }
      // The changed-row count is ignored; only an exception would show a failure.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCarMileage.release(_stmt);
    }
  }

  /**
   * Returns a Flowable of the car with this vin. The query is bound once here, and every re-run
   * reuses the same bound statement, so the vin is fixed for the life of the Flowable.
   */
  @Override
  public Flowable<Car> getCarByVin(final String _vin) {
    final String _sql = "SELECT * FROM Cars WHERE vin = ?";
    // RoomSQLiteQuery.acquire takes a query object from Room's shared pool, sized for one
    // argument. It must be released later, which happens in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _vin);
    }
    // Re-emits whenever the Cars table changes
    return RxRoom.createFlowable(__db, new String[]{"Cars"}, new Callable<Car>() {
      @Override
      public Car call() throws Exception {
        // Each re-run queries the database afresh and closes its own cursor in the finally block,
        // so no cursor outlives a single emission.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
          // result. The indexes are looked up once per query, not once per row.
          final int _cursorIndexOfVin = _cursor.getColumnIndexOrThrow("vin");
          final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("brand");
          final int _cursorIndexOfGarageBrand = _cursor.getColumnIndexOrThrow("garageBrand");
          final int _cursorIndexOfLinkType = _cursor.getColumnIndexOrThrow("linkType");
          final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
          final int _cursorIndexOfAnnualMileage = _cursor.getColumnIndexOrThrow("annualMileage");
          final int _cursorIndexOfMileage = _cursor.getColumnIndexOrThrow("mileage");
          final int _cursorIndexOfMileageDate = _cursor.getColumnIndexOrThrow("mileageDate");
          final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
          final int _cursorIndexOfOwnershipSartDate = _cursor.getColumnIndexOrThrow("ownershipSartDate");
          final int _cursorIndexOfOwnershipEndDate = _cursor.getColumnIndexOrThrow("ownershipEndDate");
          final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
          final int _cursorIndexOfConnected = _cursor.getColumnIndexOrThrow("connected");
          final int _cursorIndexOfServiceStatus = _cursor.getColumnIndexOrThrow("serviceStatus");
          final int _cursorIndexOfServiceEndDate = _cursor.getColumnIndexOrThrow("serviceEndDate");
          final int _cursorIndexOfVehicleDetails = _cursor.getColumnIndexOrThrow("vehicleDetails");
          final int _cursorIndexOfCarGateway = _cursor.getColumnIndexOrThrow("carGateway");
          final int _cursorIndexOfPairingMethod = _cursor.getColumnIndexOrThrow("pairingMethod");
          final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
          final int _cursorIndexOfDealerName = _cursor.getColumnIndexOrThrow("dealerName");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
          final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("lastModifiedDate");
          final int _cursorIndexOfDealerId = _cursor.getColumnIndexOrThrow("dealerId");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
          final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
          final Car _result;
          // Only the first row is read; any further rows are ignored. With no match, _result stays
          // null.
          if(_cursor.moveToFirst()) {
            final String _tmpVin;
            _tmpVin = _cursor.getString(_cursorIndexOfVin);
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            final String _tmpGarageBrand;
            _tmpGarageBrand = _cursor.getString(_cursorIndexOfGarageBrand);
            final String _tmpLinkType;
            _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpAnnualMileage;
            _tmpAnnualMileage = _cursor.getString(_cursorIndexOfAnnualMileage);
            final String _tmpMileage;
            _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
            final String _tmpMileageDate;
            _tmpMileageDate = _cursor.getString(_cursorIndexOfMileageDate);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            final String _tmpOwnershipSartDate;
            _tmpOwnershipSartDate = _cursor.getString(_cursorIndexOfOwnershipSartDate);
            final String _tmpOwnershipEndDate;
            _tmpOwnershipEndDate = _cursor.getString(_cursorIndexOfOwnershipEndDate);
            final Date _tmpUpdateDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUpdateDate);
            // Text written by fromDateTime is parsed back into a Date; a NULL column is handed to
            // toDateTime as whatever getString returns for NULL.
            _tmpUpdateDate = DateTimeUtils.toDateTime(_tmp);
            final Boolean _tmpConnected;
            final Integer _tmp_1;
              // The isNull check comes before getInt so a NULL column gives a null Boolean rather
              // than whatever getInt returns for NULL.
              _tmp_1 = _cursor.isNull(_cursorIndexOfConnected) ? null : _cursor.getInt(_cursorIndexOfConnected);
            if (_tmp_1 == null) {
              _tmpConnected = null;
            } else {
              // Any non-zero integer reads as true. Example: a stored 1 or 2 both give true, and
              // only 0 gives false.
              _tmpConnected = _tmp_1 != 0;
            }
            final ServiceStatusEnum _tmpServiceStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfServiceStatus);
            _tmpServiceStatus = __serviceStatusConverter.stringToServiceStatusEnum(_tmp_2);
            final Date _tmpServiceEndDate;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfServiceEndDate);
            _tmpServiceEndDate = DateTimeUtils.toDateTime(_tmp_3);
            final VehicleDetails _tmpVehicleDetails;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfVehicleDetails);
            _tmpVehicleDetails = __vehicleDetailsConverter.fromVehicleDetails(_tmp_4);
            final Connectivity _tmpConnectivity;
            // A Connectivity is rebuilt when at least one of its two columns is non-NULL. Example:
            // carGateway NULL with pairingMethod set gives a Connectivity with a null gateway.
            // Both NULL gives a null Connectivity, so a saved Connectivity whose two fields were
            // null reads back as null.
            if (! (_cursor.isNull(_cursorIndexOfCarGateway) && _cursor.isNull(_cursorIndexOfPairingMethod))) {
              final String _tmpCarGateway;
              _tmpCarGateway = _cursor.getString(_cursorIndexOfCarGateway);
              final String _tmpPairingMethod;
              _tmpPairingMethod = _cursor.getString(_cursorIndexOfPairingMethod);
              _tmpConnectivity = new Connectivity(_tmpCarGateway,_tmpPairingMethod);
            }  else  {
              _tmpConnectivity = null;
            }
            final ConnectedDriver _tmpConnectedDriver;
            // A ConnectedDriver exists only when role is non-NULL, so a saved driver with a null
            // role reads back as no driver at all.
            if (! _cursor.isNull(_cursorIndexOfRole)) {
              final String _tmpRole;
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
              _tmpConnectedDriver = new ConnectedDriver(_tmpRole);
            }  else  {
              _tmpConnectedDriver = null;
            }
            final PreferredDealer _tmpPreferredDealer;
            // The dealer is rebuilt if any one of its four columns holds a value. Only all four
            // being NULL yields a null PreferredDealer.
            if (! (_cursor.isNull(_cursorIndexOfDealerName) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastModifiedDate) && _cursor.isNull(_cursorIndexOfDealerId))) {
              final String _tmpDealerName;
              _tmpDealerName = _cursor.getString(_cursorIndexOfDealerName);
              final String _tmpCreatedDate;
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
              final String _tmpLastModifiedDate;
              _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
              final String _tmpDealerId;
              _tmpDealerId = _cursor.getString(_cursorIndexOfDealerId);
              _tmpPreferredDealer = new PreferredDealer(_tmpDealerName,_tmpCreatedDate,_tmpLastModifiedDate,_tmpDealerId);
            }  else  {
              _tmpPreferredDealer = null;
            }
            final CarSegment _tmpCancellationReason;
            // The same any-column-set rule over code, label and group decides between a CarSegment
            // and null.
            if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfGroup))) {
              final String _tmpCode;
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
              final String _tmpLabel;
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              final String _tmpGroup;
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
              _tmpCancellationReason = new CarSegment(_tmpCode,_tmpLabel,_tmpGroup);
            }  else  {
              _tmpCancellationReason = null;
            }
            // The constructor takes its arguments in a different order from the table: the four
            // nested objects come before vehicleDetails, which is last. Arguments must follow the
            // Car constructor's order, not the column order.
            _result = new Car(_tmpVin,_tmpBrand,_tmpGarageBrand,_tmpLinkType,_tmpCountry,_tmpAnnualMileage,_tmpMileage,_tmpMileageDate,_tmpStartDate,_tmpOwnershipSartDate,_tmpOwnershipEndDate,_tmpUpdateDate,_tmpConnected,_tmpServiceStatus,_tmpServiceEndDate,_tmpConnectivity,_tmpConnectedDriver,_tmpPreferredDealer,_tmpCancellationReason,_tmpVehicleDetails);
          } else  {
            _result = null;
          }
          // Returns null when no row matched.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only once the callable is collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one car by vin as a Single. Single.fromCallable runs the query once per subscription
   * and does not watch the table, so later changes are not delivered.
   */
  @Override
  public Single<Car> getCarByVinSingle(final String _vin) {
    final String _sql = "SELECT * FROM Cars WHERE vin = ?";
    // The vin is bound when this method is called, not when the Single is subscribed to.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _vin);
    }
    return Single.fromCallable(new Callable<Car>() {
      @Override
      public Car call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfVin = _cursor.getColumnIndexOrThrow("vin");
          final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("brand");
          final int _cursorIndexOfGarageBrand = _cursor.getColumnIndexOrThrow("garageBrand");
          final int _cursorIndexOfLinkType = _cursor.getColumnIndexOrThrow("linkType");
          final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
          final int _cursorIndexOfAnnualMileage = _cursor.getColumnIndexOrThrow("annualMileage");
          final int _cursorIndexOfMileage = _cursor.getColumnIndexOrThrow("mileage");
          final int _cursorIndexOfMileageDate = _cursor.getColumnIndexOrThrow("mileageDate");
          final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
          final int _cursorIndexOfOwnershipSartDate = _cursor.getColumnIndexOrThrow("ownershipSartDate");
          final int _cursorIndexOfOwnershipEndDate = _cursor.getColumnIndexOrThrow("ownershipEndDate");
          final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
          final int _cursorIndexOfConnected = _cursor.getColumnIndexOrThrow("connected");
          final int _cursorIndexOfServiceStatus = _cursor.getColumnIndexOrThrow("serviceStatus");
          final int _cursorIndexOfServiceEndDate = _cursor.getColumnIndexOrThrow("serviceEndDate");
          final int _cursorIndexOfVehicleDetails = _cursor.getColumnIndexOrThrow("vehicleDetails");
          final int _cursorIndexOfCarGateway = _cursor.getColumnIndexOrThrow("carGateway");
          final int _cursorIndexOfPairingMethod = _cursor.getColumnIndexOrThrow("pairingMethod");
          final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
          final int _cursorIndexOfDealerName = _cursor.getColumnIndexOrThrow("dealerName");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
          final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("lastModifiedDate");
          final int _cursorIndexOfDealerId = _cursor.getColumnIndexOrThrow("dealerId");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
          final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
          final Car _result;
          // As in getCarByVin, only the first matching row is used.
          if(_cursor.moveToFirst()) {
            final String _tmpVin;
            _tmpVin = _cursor.getString(_cursorIndexOfVin);
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            final String _tmpGarageBrand;
            _tmpGarageBrand = _cursor.getString(_cursorIndexOfGarageBrand);
            final String _tmpLinkType;
            _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpAnnualMileage;
            _tmpAnnualMileage = _cursor.getString(_cursorIndexOfAnnualMileage);
            final String _tmpMileage;
            _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
            final String _tmpMileageDate;
            _tmpMileageDate = _cursor.getString(_cursorIndexOfMileageDate);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            final String _tmpOwnershipSartDate;
            _tmpOwnershipSartDate = _cursor.getString(_cursorIndexOfOwnershipSartDate);
            final String _tmpOwnershipEndDate;
            _tmpOwnershipEndDate = _cursor.getString(_cursorIndexOfOwnershipEndDate);
            final Date _tmpUpdateDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUpdateDate);
            _tmpUpdateDate = DateTimeUtils.toDateTime(_tmp);
            final Boolean _tmpConnected;
            final Integer _tmp_1;
              // Same NULL-aware read of connected as the other readers, keeping the three Boolean
              // states apart.
              _tmp_1 = _cursor.isNull(_cursorIndexOfConnected) ? null : _cursor.getInt(_cursorIndexOfConnected);
            if (_tmp_1 == null) {
              _tmpConnected = null;
            } else {
              _tmpConnected = _tmp_1 != 0;
            }
            final ServiceStatusEnum _tmpServiceStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfServiceStatus);
            _tmpServiceStatus = __serviceStatusConverter.stringToServiceStatusEnum(_tmp_2);
            final Date _tmpServiceEndDate;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfServiceEndDate);
            _tmpServiceEndDate = DateTimeUtils.toDateTime(_tmp_3);
            final VehicleDetails _tmpVehicleDetails;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfVehicleDetails);
            _tmpVehicleDetails = __vehicleDetailsConverter.fromVehicleDetails(_tmp_4);
            final Connectivity _tmpConnectivity;
            // Same rebuild rule as the other readers: a Connectivity only if either of its columns
            // is non-NULL.
            if (! (_cursor.isNull(_cursorIndexOfCarGateway) && _cursor.isNull(_cursorIndexOfPairingMethod))) {
              final String _tmpCarGateway;
              _tmpCarGateway = _cursor.getString(_cursorIndexOfCarGateway);
              final String _tmpPairingMethod;
              _tmpPairingMethod = _cursor.getString(_cursorIndexOfPairingMethod);
              _tmpConnectivity = new Connectivity(_tmpCarGateway,_tmpPairingMethod);
            }  else  {
              _tmpConnectivity = null;
            }
            final ConnectedDriver _tmpConnectedDriver;
            if (! _cursor.isNull(_cursorIndexOfRole)) {
              final String _tmpRole;
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
              _tmpConnectedDriver = new ConnectedDriver(_tmpRole);
            }  else  {
              _tmpConnectedDriver = null;
            }
            final PreferredDealer _tmpPreferredDealer;
            if (! (_cursor.isNull(_cursorIndexOfDealerName) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastModifiedDate) && _cursor.isNull(_cursorIndexOfDealerId))) {
              final String _tmpDealerName;
              _tmpDealerName = _cursor.getString(_cursorIndexOfDealerName);
              final String _tmpCreatedDate;
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
              final String _tmpLastModifiedDate;
              _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
              final String _tmpDealerId;
              _tmpDealerId = _cursor.getString(_cursorIndexOfDealerId);
              _tmpPreferredDealer = new PreferredDealer(_tmpDealerName,_tmpCreatedDate,_tmpLastModifiedDate,_tmpDealerId);
            }  else  {
              _tmpPreferredDealer = null;
            }
            final CarSegment _tmpCancellationReason;
            if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfGroup))) {
              final String _tmpCode;
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
              final String _tmpLabel;
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              final String _tmpGroup;
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
              _tmpCancellationReason = new CarSegment(_tmpCode,_tmpLabel,_tmpGroup);
            }  else  {
              _tmpCancellationReason = null;
            }
            // The same constructor argument order as every other reader: scalar columns, the two
            // dates and the status, then the nested objects, with VehicleDetails last.
            _result = new Car(_tmpVin,_tmpBrand,_tmpGarageBrand,_tmpLinkType,_tmpCountry,_tmpAnnualMileage,_tmpMileage,_tmpMileageDate,_tmpStartDate,_tmpOwnershipSartDate,_tmpOwnershipEndDate,_tmpUpdateDate,_tmpConnected,_tmpServiceStatus,_tmpServiceEndDate,_tmpConnectivity,_tmpConnectedDriver,_tmpPreferredDealer,_tmpCancellationReason,_tmpVehicleDetails);
          } else  {
            _result = null;
          }
          // When no row matches, the call throws EmptyResultSetException carrying the SQL text,
          // and Single.fromCallable delivers it to the subscriber's error path instead of a value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed even when the empty-result exception is thrown above.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the full list of cars and, through RxRoom, runs the whole SELECT again whenever the Cars
   * table is invalidated. Each emission is a fresh list, not an update of the previous one.
   */
  @Override
  public Flowable<List<Car>> getCars() {
    final String _sql = "SELECT * FROM Cars";
    // The query has no arguments, so the pooled object is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"Cars"}, new Callable<List<Car>>() {
      @Override
      public List<Car> call() throws Exception {
        // The read runs inside a transaction so the cursor's rows are read as one consistent view.
        // Because nothing is written, committing after the mapping changes no data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final int _cursorIndexOfVin = _cursor.getColumnIndexOrThrow("vin");
            final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("brand");
            final int _cursorIndexOfGarageBrand = _cursor.getColumnIndexOrThrow("garageBrand");
            final int _cursorIndexOfLinkType = _cursor.getColumnIndexOrThrow("linkType");
            final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
            final int _cursorIndexOfAnnualMileage = _cursor.getColumnIndexOrThrow("annualMileage");
            final int _cursorIndexOfMileage = _cursor.getColumnIndexOrThrow("mileage");
            final int _cursorIndexOfMileageDate = _cursor.getColumnIndexOrThrow("mileageDate");
            final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
            final int _cursorIndexOfOwnershipSartDate = _cursor.getColumnIndexOrThrow("ownershipSartDate");
            final int _cursorIndexOfOwnershipEndDate = _cursor.getColumnIndexOrThrow("ownershipEndDate");
            final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
            final int _cursorIndexOfConnected = _cursor.getColumnIndexOrThrow("connected");
            final int _cursorIndexOfServiceStatus = _cursor.getColumnIndexOrThrow("serviceStatus");
            final int _cursorIndexOfServiceEndDate = _cursor.getColumnIndexOrThrow("serviceEndDate");
            final int _cursorIndexOfVehicleDetails = _cursor.getColumnIndexOrThrow("vehicleDetails");
            final int _cursorIndexOfCarGateway = _cursor.getColumnIndexOrThrow("carGateway");
            final int _cursorIndexOfPairingMethod = _cursor.getColumnIndexOrThrow("pairingMethod");
            final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
            final int _cursorIndexOfDealerName = _cursor.getColumnIndexOrThrow("dealerName");
            final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
            final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("lastModifiedDate");
            final int _cursorIndexOfDealerId = _cursor.getColumnIndexOrThrow("dealerId");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
            final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
            // The list is sized from the cursor's row count. An empty table gives an empty list,
            // never null.
            final List<Car> _result = new ArrayList<Car>(_cursor.getCount());
            // moveToNext starts from before the first row, so each row is visited exactly once,
            // and the loop does nothing when there are no rows.
            while(_cursor.moveToNext()) {
              final Car _item;
              final String _tmpVin;
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
              final String _tmpBrand;
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
              final String _tmpGarageBrand;
              _tmpGarageBrand = _cursor.getString(_cursorIndexOfGarageBrand);
              final String _tmpLinkType;
              _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
              final String _tmpCountry;
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              final String _tmpAnnualMileage;
              _tmpAnnualMileage = _cursor.getString(_cursorIndexOfAnnualMileage);
              final String _tmpMileage;
              _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
              final String _tmpMileageDate;
              _tmpMileageDate = _cursor.getString(_cursorIndexOfMileageDate);
              final String _tmpStartDate;
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              final String _tmpOwnershipSartDate;
              _tmpOwnershipSartDate = _cursor.getString(_cursorIndexOfOwnershipSartDate);
              final String _tmpOwnershipEndDate;
              _tmpOwnershipEndDate = _cursor.getString(_cursorIndexOfOwnershipEndDate);
              final Date _tmpUpdateDate;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfUpdateDate);
              _tmpUpdateDate = DateTimeUtils.toDateTime(_tmp);
              final Boolean _tmpConnected;
              final Integer _tmp_1;
                // NULL stays null, and otherwise any non-zero value reads as true.
                _tmp_1 = _cursor.isNull(_cursorIndexOfConnected) ? null : _cursor.getInt(_cursorIndexOfConnected);
              if (_tmp_1 == null) {
                _tmpConnected = null;
              } else {
                _tmpConnected = _tmp_1 != 0;
              }
              final ServiceStatusEnum _tmpServiceStatus;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfServiceStatus);
              _tmpServiceStatus = __serviceStatusConverter.stringToServiceStatusEnum(_tmp_2);
              final Date _tmpServiceEndDate;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfServiceEndDate);
              _tmpServiceEndDate = DateTimeUtils.toDateTime(_tmp_3);
              final VehicleDetails _tmpVehicleDetails;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfVehicleDetails);
              _tmpVehicleDetails = __vehicleDetailsConverter.fromVehicleDetails(_tmp_4);
              final Connectivity _tmpConnectivity;
              if (! (_cursor.isNull(_cursorIndexOfCarGateway) && _cursor.isNull(_cursorIndexOfPairingMethod))) {
                final String _tmpCarGateway;
                _tmpCarGateway = _cursor.getString(_cursorIndexOfCarGateway);
                final String _tmpPairingMethod;
                _tmpPairingMethod = _cursor.getString(_cursorIndexOfPairingMethod);
                _tmpConnectivity = new Connectivity(_tmpCarGateway,_tmpPairingMethod);
              }  else  {
                _tmpConnectivity = null;
              }
              final ConnectedDriver _tmpConnectedDriver;
              if (! _cursor.isNull(_cursorIndexOfRole)) {
                final String _tmpRole;
                _tmpRole = _cursor.getString(_cursorIndexOfRole);
                _tmpConnectedDriver = new ConnectedDriver(_tmpRole);
              }  else  {
                _tmpConnectedDriver = null;
              }
              final PreferredDealer _tmpPreferredDealer;
              // Any one of the four dealer columns being set is enough to build a PreferredDealer;
              // the others stay null inside it.
              if (! (_cursor.isNull(_cursorIndexOfDealerName) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastModifiedDate) && _cursor.isNull(_cursorIndexOfDealerId))) {
                final String _tmpDealerName;
                _tmpDealerName = _cursor.getString(_cursorIndexOfDealerName);
                final String _tmpCreatedDate;
                _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                final String _tmpLastModifiedDate;
                _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
                final String _tmpDealerId;
                _tmpDealerId = _cursor.getString(_cursorIndexOfDealerId);
                _tmpPreferredDealer = new PreferredDealer(_tmpDealerName,_tmpCreatedDate,_tmpLastModifiedDate,_tmpDealerId);
              }  else  {
                _tmpPreferredDealer = null;
              }
              final CarSegment _tmpCancellationReason;
              if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfGroup))) {
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                final String _tmpLabel;
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                final String _tmpGroup;
                _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                _tmpCancellationReason = new CarSegment(_tmpCode,_tmpLabel,_tmpGroup);
              }  else  {
                _tmpCancellationReason = null;
              }
              // Cars are added in cursor order. The SELECT has no ORDER BY, so that order is
              // whatever SQLite returns.
              _item = new Car(_tmpVin,_tmpBrand,_tmpGarageBrand,_tmpLinkType,_tmpCountry,_tmpAnnualMileage,_tmpMileage,_tmpMileageDate,_tmpStartDate,_tmpOwnershipSartDate,_tmpOwnershipEndDate,_tmpUpdateDate,_tmpConnected,_tmpServiceStatus,_tmpServiceEndDate,_tmpConnectivity,_tmpConnectedDriver,_tmpPreferredDealer,_tmpCancellationReason,_tmpVehicleDetails);
              _result.add(_item);
            }
            // Marked successful only after every row has been mapped; an exception during mapping
            // ends the transaction without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // endTransaction runs after the cursor is closed because the cursor's finally block is
          // nested inside this try.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every car directly on the calling thread, blocking until all rows are read. Unlike the
   * reactive readers, it neither defers nor observes changes.
   */
  @Override
  public List<Car> getCarsSimple() {
    final String _sql = "SELECT * FROM Cars";
    // The query is acquired here and released in the inner finally below, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same transaction-wrapped read as getCars, giving one consistent view of the table for the
    // whole loop.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final int _cursorIndexOfVin = _cursor.getColumnIndexOrThrow("vin");
        final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("brand");
        final int _cursorIndexOfGarageBrand = _cursor.getColumnIndexOrThrow("garageBrand");
        final int _cursorIndexOfLinkType = _cursor.getColumnIndexOrThrow("linkType");
        final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
        final int _cursorIndexOfAnnualMileage = _cursor.getColumnIndexOrThrow("annualMileage");
        final int _cursorIndexOfMileage = _cursor.getColumnIndexOrThrow("mileage");
        final int _cursorIndexOfMileageDate = _cursor.getColumnIndexOrThrow("mileageDate");
        final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
        final int _cursorIndexOfOwnershipSartDate = _cursor.getColumnIndexOrThrow("ownershipSartDate");
        final int _cursorIndexOfOwnershipEndDate = _cursor.getColumnIndexOrThrow("ownershipEndDate");
        final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
        final int _cursorIndexOfConnected = _cursor.getColumnIndexOrThrow("connected");
        final int _cursorIndexOfServiceStatus = _cursor.getColumnIndexOrThrow("serviceStatus");
        final int _cursorIndexOfServiceEndDate = _cursor.getColumnIndexOrThrow("serviceEndDate");
        final int _cursorIndexOfVehicleDetails = _cursor.getColumnIndexOrThrow("vehicleDetails");
        final int _cursorIndexOfCarGateway = _cursor.getColumnIndexOrThrow("carGateway");
        final int _cursorIndexOfPairingMethod = _cursor.getColumnIndexOrThrow("pairingMethod");
        final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
        final int _cursorIndexOfDealerName = _cursor.getColumnIndexOrThrow("dealerName");
        final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
        final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("lastModifiedDate");
        final int _cursorIndexOfDealerId = _cursor.getColumnIndexOrThrow("dealerId");
        final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
        final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
        final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
        // An empty table gives an empty list.
        final List<Car> _result = new ArrayList<Car>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Car _item;
          final String _tmpVin;
          _tmpVin = _cursor.getString(_cursorIndexOfVin);
          final String _tmpBrand;
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
          final String _tmpGarageBrand;
          _tmpGarageBrand = _cursor.getString(_cursorIndexOfGarageBrand);
          final String _tmpLinkType;
          _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
          final String _tmpCountry;
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          final String _tmpAnnualMileage;
          _tmpAnnualMileage = _cursor.getString(_cursorIndexOfAnnualMileage);
          final String _tmpMileage;
          _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
          final String _tmpMileageDate;
          _tmpMileageDate = _cursor.getString(_cursorIndexOfMileageDate);
          final String _tmpStartDate;
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
          final String _tmpOwnershipSartDate;
          _tmpOwnershipSartDate = _cursor.getString(_cursorIndexOfOwnershipSartDate);
          final String _tmpOwnershipEndDate;
          _tmpOwnershipEndDate = _cursor.getString(_cursorIndexOfOwnershipEndDate);
          final Date _tmpUpdateDate;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfUpdateDate);
          _tmpUpdateDate = DateTimeUtils.toDateTime(_tmp);
          final Boolean _tmpConnected;
          final Integer _tmp_1;
            // Reads connected with the same NULL check as the other readers.
            _tmp_1 = _cursor.isNull(_cursorIndexOfConnected) ? null : _cursor.getInt(_cursorIndexOfConnected);
          if (_tmp_1 == null) {
            _tmpConnected = null;
          } else {
            _tmpConnected = _tmp_1 != 0;
          }
          final ServiceStatusEnum _tmpServiceStatus;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfServiceStatus);
          _tmpServiceStatus = __serviceStatusConverter.stringToServiceStatusEnum(_tmp_2);
          final Date _tmpServiceEndDate;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfServiceEndDate);
          _tmpServiceEndDate = DateTimeUtils.toDateTime(_tmp_3);
          final VehicleDetails _tmpVehicleDetails;
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfVehicleDetails);
          _tmpVehicleDetails = __vehicleDetailsConverter.fromVehicleDetails(_tmp_4);
          final Connectivity _tmpConnectivity;
          if (! (_cursor.isNull(_cursorIndexOfCarGateway) && _cursor.isNull(_cursorIndexOfPairingMethod))) {
            final String _tmpCarGateway;
            _tmpCarGateway = _cursor.getString(_cursorIndexOfCarGateway);
            final String _tmpPairingMethod;
            _tmpPairingMethod = _cursor.getString(_cursorIndexOfPairingMethod);
            _tmpConnectivity = new Connectivity(_tmpCarGateway,_tmpPairingMethod);
          }  else  {
            _tmpConnectivity = null;
          }
          final ConnectedDriver _tmpConnectedDriver;
          if (! _cursor.isNull(_cursorIndexOfRole)) {
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            _tmpConnectedDriver = new ConnectedDriver(_tmpRole);
          }  else  {
            _tmpConnectedDriver = null;
          }
          final PreferredDealer _tmpPreferredDealer;
          if (! (_cursor.isNull(_cursorIndexOfDealerName) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastModifiedDate) && _cursor.isNull(_cursorIndexOfDealerId))) {
            final String _tmpDealerName;
            _tmpDealerName = _cursor.getString(_cursorIndexOfDealerName);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpLastModifiedDate;
            _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
            final String _tmpDealerId;
            _tmpDealerId = _cursor.getString(_cursorIndexOfDealerId);
            _tmpPreferredDealer = new PreferredDealer(_tmpDealerName,_tmpCreatedDate,_tmpLastModifiedDate,_tmpDealerId);
          }  else  {
            _tmpPreferredDealer = null;
          }
          final CarSegment _tmpCancellationReason;
          // The CarSegment stays null only when code, label and group are all NULL.
          if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfGroup))) {
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            _tmpCancellationReason = new CarSegment(_tmpCode,_tmpLabel,_tmpGroup);
          }  else  {
            _tmpCancellationReason = null;
          }
          // Built with the shared constructor order; a field added to Car must be added here and
          // in the three other readers.
          _item = new Car(_tmpVin,_tmpBrand,_tmpGarageBrand,_tmpLinkType,_tmpCountry,_tmpAnnualMileage,_tmpMileage,_tmpMileageDate,_tmpStartDate,_tmpOwnershipSartDate,_tmpOwnershipEndDate,_tmpUpdateDate,_tmpConnected,_tmpServiceStatus,_tmpServiceEndDate,_tmpConnectivity,_tmpConnectedDriver,_tmpPreferredDealer,_tmpCancellationReason,_tmpVehicleDetails);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the query is released, and both happen before endTransaction
        // in the outer finally block.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns all cars as a Maybe that runs the query once per subscription. _result is never null,
   * so the Maybe succeeds with a list, possibly empty, rather than completing without a value.
   */
  @Override
  public Maybe<List<Car>> getCarsMaybe() {
    final String _sql = "SELECT * FROM Cars";
    // The query is acquired now and released only when the callable below is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<Car>>() {
      @Override
      public List<Car> call() throws Exception {
        // Same transaction-wrapped read as getCars and getCarsSimple.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final int _cursorIndexOfVin = _cursor.getColumnIndexOrThrow("vin");
            final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("brand");
            final int _cursorIndexOfGarageBrand = _cursor.getColumnIndexOrThrow("garageBrand");
            final int _cursorIndexOfLinkType = _cursor.getColumnIndexOrThrow("linkType");
            final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
            final int _cursorIndexOfAnnualMileage = _cursor.getColumnIndexOrThrow("annualMileage");
            final int _cursorIndexOfMileage = _cursor.getColumnIndexOrThrow("mileage");
            final int _cursorIndexOfMileageDate = _cursor.getColumnIndexOrThrow("mileageDate");
            final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
            final int _cursorIndexOfOwnershipSartDate = _cursor.getColumnIndexOrThrow("ownershipSartDate");
            final int _cursorIndexOfOwnershipEndDate = _cursor.getColumnIndexOrThrow("ownershipEndDate");
            final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
            final int _cursorIndexOfConnected = _cursor.getColumnIndexOrThrow("connected");
            final int _cursorIndexOfServiceStatus = _cursor.getColumnIndexOrThrow("serviceStatus");
            final int _cursorIndexOfServiceEndDate = _cursor.getColumnIndexOrThrow("serviceEndDate");
            final int _cursorIndexOfVehicleDetails = _cursor.getColumnIndexOrThrow("vehicleDetails");
            final int _cursorIndexOfCarGateway = _cursor.getColumnIndexOrThrow("carGateway");
            final int _cursorIndexOfPairingMethod = _cursor.getColumnIndexOrThrow("pairingMethod");
            final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
            final int _cursorIndexOfDealerName = _cursor.getColumnIndexOrThrow("dealerName");
            final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
            final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("lastModifiedDate");
            final int _cursorIndexOfDealerId = _cursor.getColumnIndexOrThrow("dealerId");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
            final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
            // An empty table gives an empty list as the success value.
            final List<Car> _result = new ArrayList<Car>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Car _item;
              final String _tmpVin;
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
              final String _tmpBrand;
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
              final String _tmpGarageBrand;
              _tmpGarageBrand = _cursor.getString(_cursorIndexOfGarageBrand);
              final String _tmpLinkType;
              _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
              final String _tmpCountry;
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              final String _tmpAnnualMileage;
              _tmpAnnualMileage = _cursor.getString(_cursorIndexOfAnnualMileage);
              final String _tmpMileage;
              _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
              final String _tmpMileageDate;
              _tmpMileageDate = _cursor.getString(_cursorIndexOfMileageDate);
              final String _tmpStartDate;
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              final String _tmpOwnershipSartDate;
              _tmpOwnershipSartDate = _cursor.getString(_cursorIndexOfOwnershipSartDate);
              final String _tmpOwnershipEndDate;
              _tmpOwnershipEndDate = _cursor.getString(_cursorIndexOfOwnershipEndDate);
              final Date _tmpUpdateDate;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfUpdateDate);
              _tmpUpdateDate = DateTimeUtils.toDateTime(_tmp);
              final Boolean _tmpConnected;
              final Integer _tmp_1;
                // The NULL check keeps a missing connected flag distinct from false.
                _tmp_1 = _cursor.isNull(_cursorIndexOfConnected) ? null : _cursor.getInt(_cursorIndexOfConnected);
              if (_tmp_1 == null) {
                _tmpConnected = null;
              } else {
                _tmpConnected = _tmp_1 != 0;
              }
              final ServiceStatusEnum _tmpServiceStatus;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfServiceStatus);
              _tmpServiceStatus = __serviceStatusConverter.stringToServiceStatusEnum(_tmp_2);
              final Date _tmpServiceEndDate;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfServiceEndDate);
              _tmpServiceEndDate = DateTimeUtils.toDateTime(_tmp_3);
              final VehicleDetails _tmpVehicleDetails;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfVehicleDetails);
              _tmpVehicleDetails = __vehicleDetailsConverter.fromVehicleDetails(_tmp_4);
              final Connectivity _tmpConnectivity;
              // Connectivity is rebuilt only when at least one of carGateway or pairingMethod is
              // non-NULL.
              if (! (_cursor.isNull(_cursorIndexOfCarGateway) && _cursor.isNull(_cursorIndexOfPairingMethod))) {
                final String _tmpCarGateway;
                _tmpCarGateway = _cursor.getString(_cursorIndexOfCarGateway);
                final String _tmpPairingMethod;
                _tmpPairingMethod = _cursor.getString(_cursorIndexOfPairingMethod);
                _tmpConnectivity = new Connectivity(_tmpCarGateway,_tmpPairingMethod);
              }  else  {
                _tmpConnectivity = null;
              }
              final ConnectedDriver _tmpConnectedDriver;
              if (! _cursor.isNull(_cursorIndexOfRole)) {
                final String _tmpRole;
                _tmpRole = _cursor.getString(_cursorIndexOfRole);
                _tmpConnectedDriver = new ConnectedDriver(_tmpRole);
              }  else  {
                _tmpConnectedDriver = null;
              }
              final PreferredDealer _tmpPreferredDealer;
              // A dealer is created when any of its four columns is set.
              if (! (_cursor.isNull(_cursorIndexOfDealerName) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfLastModifiedDate) && _cursor.isNull(_cursorIndexOfDealerId))) {
                final String _tmpDealerName;
                _tmpDealerName = _cursor.getString(_cursorIndexOfDealerName);
                final String _tmpCreatedDate;
                _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                final String _tmpLastModifiedDate;
                _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
                final String _tmpDealerId;
                _tmpDealerId = _cursor.getString(_cursorIndexOfDealerId);
                _tmpPreferredDealer = new PreferredDealer(_tmpDealerName,_tmpCreatedDate,_tmpLastModifiedDate,_tmpDealerId);
              }  else  {
                _tmpPreferredDealer = null;
              }
              final CarSegment _tmpCancellationReason;
              if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfGroup))) {
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                final String _tmpLabel;
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                final String _tmpGroup;
                _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                _tmpCancellationReason = new CarSegment(_tmpCode,_tmpLabel,_tmpGroup);
              }  else  {
                _tmpCancellationReason = null;
              }
              // Uses the same constructor argument order as the other readers.
              _item = new Car(_tmpVin,_tmpBrand,_tmpGarageBrand,_tmpLinkType,_tmpCountry,_tmpAnnualMileage,_tmpMileage,_tmpMileageDate,_tmpStartDate,_tmpOwnershipSartDate,_tmpOwnershipEndDate,_tmpUpdateDate,_tmpConnected,_tmpServiceStatus,_tmpServiceEndDate,_tmpConnectivity,_tmpConnectedDriver,_tmpPreferredDealer,_tmpCancellationReason,_tmpVehicleDetails);
              _result.add(_item);
            }
            // Marked successful after the loop, so an exception while mapping a row ends the
            // transaction without a successful mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
