/*
 * A ContentProvider that keeps one string in a private SharedPreferences file and serves it at a
 * single URI matched by MATCHER. query returns a cursor with zero or one row. insert and update
 * write with commit and notify observers of the URI. delete and clearData remove the key. onCreate
 * stores the provider in a static field, so clearData can reach it. Before that, clearData falls
 * back to the application context.
 */
package vn.com.cyretro.smemobile.utilities;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import vn.com.cyretro.smemobile.MisaApplication;

/**
 * Shares the account saved after sign-in (SaveLoginAccount) with the login screens that read
 * "content://<authority>/cte": one row, one column "LoginAccount" holding the Base64 JSON text.
 * The value is kept in private shared preferences; SaveLoginAccount clears it before each insert,
 * and logout clears it.
 */
public final class SharedProvider extends ContentProvider {
    public static final String AUTHORITY = "vn.com.cyretro.smemobile.SharedProvider";
    public static final String COLUMN_ACCOUNT = "LoginAccount";
    private static final String PATH_ACCOUNT = "cte";
    private static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH_ACCOUNT);
    private static final String PREFS_NAME = "SharedProvider";
    private static final int MATCH_ACCOUNT = 1;
    /**
     * NO_MATCH (-1) is the root code, so any path other than exactly "cte" under AUTHORITY matches
     * as -1, and each method rejects it.
     */
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, PATH_ACCOUNT, MATCH_ACCOUNT);
    }

    /**
     * Set in onCreate and never cleared, so it holds the provider for as long as the process
     * lives.
     */
    private static SharedProvider instance;

    /** The provider the system created, or null before its creation. */
    public static SharedProvider getInstance() {
        return instance;
    }

    public static Uri getCONTENT_URI() {
        return CONTENT_URI;
    }

    /** Removes the saved account. */
    public static void clearData() {
        // If neither the provider nor the application instance exists yet, prefs returns null and
        // nothing is removed.
        SharedPreferences prefs = prefs(instance != null ? instance.getContext() : MisaApplication.instance);
        if (prefs != null) {
            // commit writes synchronously and blocks until the value is stored, unlike apply.
            prefs.edit().remove(COLUMN_ACCOUNT).commit();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public boolean onCreate() {
        instance = this;
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A URI that does not match gets null rather than an empty cursor.
        if (MATCHER.match(uri) != MATCH_ACCOUNT) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{COLUMN_ACCOUNT});
        SharedPreferences prefs = prefs(getContext());
        String account = prefs != null ? prefs.getString(COLUMN_ACCOUNT, null) : null;
        // A missing or empty value gives a cursor with the column but no rows, so readers must
        // check moveToFirst before reading.
        if (account != null && account.length() != 0) {
            cursor.addRow(new Object[]{account});
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // If values lacks the column, getAsString returns null, and putString with null removes
        // the key. Such an insert therefore clears the account and still returns the uri.
        if (MATCHER.match(uri) != MATCH_ACCOUNT || values == null) {
            return null;
        }
        SharedPreferences prefs = prefs(getContext());
        if (prefs == null) {
            return null;
        }
        prefs.edit().putString(COLUMN_ACCOUNT, values.getAsString(COLUMN_ACCOUNT)).commit();
        Context context = getContext();
        if (context != null) {
            // Observers registered on this URI hear of the change only after the write has been
            // committed.
            context.getContentResolver().notifyChange(uri, null);
        }
        return uri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The selection is ignored. Returns 1 when insert returned the uri, and 0 for a wrong URI,
        // null values or a missing context.
        return insert(uri, values) != null ? 1 : 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (MATCHER.match(uri) != MATCH_ACCOUNT) {
            return 0;
        }
        SharedPreferences prefs = prefs(getContext());
        // Returns 1 only when the key existed, so a second delete returns 0.
        boolean had = prefs != null && prefs.contains(COLUMN_ACCOUNT);
        if (had) {
            prefs.edit().remove(COLUMN_ACCOUNT).commit();
        }
        return had ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        // Uses the single-item MIME type because the cursor never holds more than one row.
        return MATCHER.match(uri) == MATCH_ACCOUNT ? "vnd.android.cursor.item/vnd." + AUTHORITY + "." + PATH_ACCOUNT : null;
    }
}
