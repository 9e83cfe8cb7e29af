// Stand-in for SQLCipher's SQLiteException (see SupportFactory), thrown when a key does not open a file.
package net.sqlcipher.database;

public class SQLiteException extends android.database.SQLException {
}
