// Stand-in for another app of the same maker (these machines have none installed): the content
// provider through which it shares the accounts signed in on it, under one of the authorities that
// LoginFragment.providerNames lists (the one it is installed under). content://<authority>/cte
// answers one row per stored account, column "LoginAccount": the account's JSON (UserPlatform's
// fields) in Base64; insert stores such a row, as that app does after a sign-in.
package otherapp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SharedAccountProvider extends ContentProvider {
    public static final String COLUMN_ACCOUNT = "LoginAccount";

    private final List<String> accounts = new CopyOnWriteArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!"cte".equals(uri.getLastPathSegment())) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{COLUMN_ACCOUNT});
        for (String account : accounts) {
            cursor.addRow(new Object[]{account});
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String account = values != null ? values.getAsString(COLUMN_ACCOUNT) : null;
        if (!"cte".equals(uri.getLastPathSegment()) || account == null) {
            return null;
        }
        accounts.add(account);
        return uri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /** Removes the stored accounts (a sign-out there). */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = accounts.size();
        accounts.clear();
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
