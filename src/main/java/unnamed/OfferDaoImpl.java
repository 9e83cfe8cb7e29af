/*
 * Implements OfferDao over a RoomDatabase by binding its SQL by hand. Inserts go through one
 * INSERT OR REPLACE adapter inside a transaction. Reads run lazily inside a Maybe, and readOffer
 * turns each row into an Offer. Deletes reuse one shared prepared statement. The assets list
 * crosses the table as JSON text through one JsonConverter. The insert query's column order, the
 * bind indexes and the names readOffer reads must change together.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradeza.torvaza.models.Asset;
import com.bradeza.torvaza.models.Offer;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;

/**
 * Room access to the offers table of the offers database, keyed by offer, person and vin; the
 * assets are kept as JSON text.
 */
public final class OfferDaoImpl implements OfferDao {
    final RoomDatabase database;
    private final JsonConverter jsonConverter = new JsonConverter();
    private final EntityInsertionAdapter<Offer> insertionAdapter;
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    /**
     * The subclass keeps List<Asset> with its element type at runtime, which erasure would drop,
     * so getType() can tell the converter what to build.
     */
    private static final class AssetListType extends TypeToken<List<Asset>> {
    }

    public OfferDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Offer>(database) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `offers`(`offerId`,`personId`,`vin`,`assets`,`code`,`eligibilityDescription`,`endDate`,`label`,`labelRedirectButton`,`legalDescription`,`marketingDescription`,`offerRedirectUrl`,`startDate`,`weight`,`lastDataUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, Offer value) {
                bindString(stmt, 1, value.getOfferId());
                bindString(stmt, 2, value.getPersonId());
                bindString(stmt, 3, value.getVin());
                // Null assets are stored as SQL NULL rather than JSON, and readOffer turns NULL
                // back into null, so a null list stays null.
                bindString(stmt, 4, value.getAssets() == null ? null : jsonConverter.toJson(value.getAssets()));
                bindString(stmt, 5, value.getCode());
                bindString(stmt, 6, value.getEligibilityDescription());
                bindString(stmt, 7, value.getEndDate());
                bindString(stmt, 8, value.getLabel());
                bindString(stmt, 9, value.getLabelRedirectButton());
                bindString(stmt, 10, value.getLegalDescription());
                bindString(stmt, 11, value.getMarketingDescription());
                bindString(stmt, 12, value.getOfferRedirectUrl());
                bindString(stmt, 13, value.getStartDate());
                // The boxed weight is widened to a long. A null weight is stored as NULL, which
                // ORDER BY weight DESC places after every weighted offer.
                if (value.getWeight() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getWeight());
                }
                bindString(stmt, 15, value.getLastDataUpdate());
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "DELETE FROM offers WHERE personId = ? AND vin = ?";
            }
        };
    }

    /**
     * The statement's bindString takes only non-null text, so null is routed to bindNull.
     */
    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * Column indexes are looked up by name on every row. getColumnIndexOrThrow throws when a
     * column is absent, so the cursor must carry every offers column, as SELECT * does.
     */
    final Offer readOffer(Cursor c) {
        final String assets = c.getString(c.getColumnIndexOrThrow("assets"));
        final List<Asset> _tmpAssets = assets == null ? null : jsonConverter.<List<Asset>>fromJson(assets, new AssetListType().getType());
        // isNull is checked before getInt because getInt cannot return null, so a stored NULL
        // weight stays null instead of becoming a number.
        final int weightIndex = c.getColumnIndexOrThrow("weight");
        return new Offer(
                c.getString(c.getColumnIndexOrThrow("offerId")),
                c.getString(c.getColumnIndexOrThrow("personId")),
                c.getString(c.getColumnIndexOrThrow("vin")),
                _tmpAssets,
                c.getString(c.getColumnIndexOrThrow("code")),
                c.getString(c.getColumnIndexOrThrow("eligibilityDescription")),
                c.getString(c.getColumnIndexOrThrow("endDate")),
                c.getString(c.getColumnIndexOrThrow("label")),
                c.getString(c.getColumnIndexOrThrow("labelRedirectButton")),
                c.getString(c.getColumnIndexOrThrow("legalDescription")),
                c.getString(c.getColumnIndexOrThrow("marketingDescription")),
                c.getString(c.getColumnIndexOrThrow("offerRedirectUrl")),
                c.getString(c.getColumnIndexOrThrow("startDate")),
                c.isNull(weightIndex) ? null : c.getInt(weightIndex),
                c.getString(c.getColumnIndexOrThrow("lastDataUpdate")));
    }

    @Override
    public final List<Long> insertAll(final List<Offer> offers) {
        // All offers are written in one transaction. An exception from any row skips
        // setTransactionSuccessful, and endTransaction in finally then rolls every row back.
        this.database.beginTransaction();
        try {
            List<Long> _result = this.insertionAdapter.insertAndReturnIdsList(offers);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Maybe<List<Offer>> findAll(final String personId, final String vin) {
        // The query is acquired and bound when findAll is called, but it runs only when the Maybe
        // is subscribed, and each subscription runs it again.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM offers WHERE personId = ? AND vin = ? ORDER BY weight DESC", 2);
        bindArgument(_sql, 1, personId);
        bindArgument(_sql, 2, vin);
        // The callable always returns a list, empty when nothing matches, so the Maybe emits that
        // list rather than completing without a value.
        return Maybe.fromCallable(new Callable<List<Offer>>() {
            @Override
            public final List<Offer> call() throws Exception {
                Cursor _cursor = OfferDaoImpl.this.database.query(_sql);
                try {
                    List<Offer> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(readOffer(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected final void finalize() {
                // The pooled query is released only when the callable is garbage-collected, which
                // keeps it bound for every later subscription.
                _sql.release();
            }
        });
    }

    /**
     * Same null routing as bindString. A null argument makes the filter compare with NULL, which
     * in SQL matches no row, so the result is an empty list.
     */
    private static void bindArgument(RoomSQLiteQuery query, int index, String value) {
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(index, value);
        }
    }

    @Override
    public final int deleteAll(final String personId, final String vin) {
        // The shared statement is acquired before the transaction and released in finally after it
        // ends, so the next deleteAll can reuse it even when the delete throws.
        final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteAll.acquire();
        this.database.beginTransaction();
        try {
            bindString(_stmt, 1, personId);
            bindString(_stmt, 2, vin);
            int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
