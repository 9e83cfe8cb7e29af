/*
 * Saves captured network requests in the SQLite table network_logs and reads them back as JSON.
 * Each static method opens the shared database, does one job and closes it. All the methods are
 * synchronized on the class, so insert, trim and read never overlap one another. Callers insert
 * one row per request, trim to cap the table at about 100 rows, and read the newest 100 rows as a
 * JSON array string.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteFullException;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.model.NetworkLog;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONArray;
import org.json.JSONException;

public class NetworkLogStore {
    public static synchronized long insertNetworkLog(NetworkLog networkLog) {
        SQLiteDatabaseWrapper openDatabase = DatabaseManager.getInstance().openDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("url", networkLog.getUrl());
            contentValues.put("request", networkLog.getRequest());
            contentValues.put("method", networkLog.getMethod());
            contentValues.put("response", networkLog.getResponse());
            // The response code is stored in its string form; the column is declared INTEGER and
            // is read back with getInt.
            contentValues.put("status", String.valueOf(networkLog.getResponseCode()));
            contentValues.put("date", networkLog.getDate());
            contentValues.put("headers", networkLog.getRequestHeaders());
            contentValues.put("response_headers", networkLog.getResponseHeaders());
            contentValues.put("response_time", Long.valueOf(networkLog.getTotalDuration()));
            // Returns what insert gives for the new row. The finally block closes the database
            // even when building the values or inserting throws.
            return openDatabase.insert("network_logs", null, contentValues);
        } finally {
            openDatabase.close();
        }
    }

    public static synchronized void trimNetworkLogs() {
        SQLiteDatabaseWrapper openDatabase = DatabaseManager.getInstance().openDatabase();
        try {
            // Keep only the 100 newest logs
            if (openDatabase.queryNumEntries("network_logs") > 100L) {
                // In SQLite, LIMIT -1 means no limit, so the subquery selects every date after the
                // newest 100. For example, with 130 rows it yields the oldest 30 dates, and those
                // rows are deleted. The dates are TEXT, so "newest" means last in text order.
                openDatabase.execSQL("DELETE FROM network_logs WHERE date IN (SELECT date FROM network_logs ORDER BY date DESC LIMIT -1 OFFSET 100)");
            }
        } catch (SQLiteFullException e) {
            // Disk is full: recreate the table empty
            openDatabase.execSQL("DROP TABLE IF EXISTS network_logs");
            // The recreated columns must match the ones that insertNetworkLog writes and
            // getNetworkLogsAsJson reads, or later calls fail.
            openDatabase.execSQL("CREATE TABLE network_logs (_id INTEGER PRIMARY KEY,url TEXT,request TEXT,method TEXT,response TEXT,status INTEGER,headers TEXT,response_headers TEXT,date TEXT,response_time INTEGER )");
            InstabugSDKLogger.e(NetworkLogStore.class, e.getMessage(), e);
        } finally {
            openDatabase.close();
        }
    }

    public static synchronized String getNetworkLogsAsJson() {
        SQLiteDatabaseWrapper openDatabase = DatabaseManager.getInstance().openDatabase();
        JSONArray logsArray = new JSONArray();
        // Here "newest" means highest _id, not latest date, and at most 100 rows come back. An
        // empty table or null cursor gives "[]".
        Cursor query = openDatabase.query("network_logs", null, null, null, null, null, "_id DESC", "100");
        if (query != null && query.moveToFirst()) {
            do {
                NetworkLog networkLog = new NetworkLog();
                networkLog.setRequest(query.getString(query.getColumnIndex("request")));
                networkLog.setResponse(query.getString(query.getColumnIndex("response")));
                networkLog.setMethod(query.getString(query.getColumnIndex("method")));
                networkLog.setUrl(query.getString(query.getColumnIndex("url")));
                networkLog.setResponseCode(query.getInt(query.getColumnIndex("status")));
                networkLog.setDate(query.getString(query.getColumnIndex("date")));
                networkLog.setRequestHeaders(query.getString(query.getColumnIndex("headers")));
                networkLog.setResponseHeaders(query.getString(query.getColumnIndex("response_headers")));
                networkLog.setTotalDuration(query.getInt(query.getColumnIndex("response_time")));
                // A log that cannot be turned into JSON is skipped, and the rest still go into the
                // array.
                try {
                    logsArray.put(networkLog.toJsonObject());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } while (query.moveToNext());
        }
        if (query != null) {
            query.close();
        }
        openDatabase.close();
        return logsArray.toString();
    }
}
