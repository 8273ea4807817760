/*
 * Exposes one stored string through a ContentProvider and offers static helpers that save, remove
 * and test a license key in a private SharedPreferences file. A static ReentrantLock guards every
 * preferences access, in the helpers as well as in onCreate and query. Because of this, the
 * instance field set in onCreate is read under the same lock in query. Each callback first logs
 * the request with a tag and message from a_2.a. query returns a one-row cursor when the first
 * path segment matches, and getType returns null. delete, insert, update and unmatched queries
 * throw UnsupportedOperationException.
 */
package com.garmetra.aslicense;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.util.Log;

import androidx.versionedparcelable.a_2;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class LicenseProvider extends ContentProvider {

    /**
     * Static so that the helpers, which take no provider instance, and every provider instance all
     * synchronise on the same lock.
     */
    private static Lock mutex = new ReentrantLock();
    /**
     * Assigned in onCreate while mutex is held and read in query under the same lock, which makes
     * the assignment visible to the thread running query.
     */
    private SharedPreferences preferences;


    /**
     * Returns the app-private preferences file whose name comes from a_2.a(125, ""); if a
     * LicenseException is raised, it returns null instead.
     */
    static SharedPreferences getPreferences(Context context) {
        try {
            return context.getSharedPreferences(a_2.a(125, ""), Context.MODE_PRIVATE);
        } catch (LicenseException e) {
            return null;
        }
    }

    /**
     * A non-null licenseKey is stored, while null removes an entry instead of storing null. The
     * put takes its key name from a_2.a with 1539 and the remove from a_2.a with 3.
     */
    static void saveLicenseKey(Context activity, String licenseKey) {
        mutex.lock();

        try {
            SharedPreferences.Editor edit = getPreferences(activity).edit();
            if (licenseKey != null) {
                edit.putString(androidx.core.graphics.drawable.a_2.a("", 1539), licenseKey);
            } else {
                edit.remove(androidx.core.graphics.drawable.a_2.a("", 3));
            }
            // commit writes synchronously, so the lock stays held until the preferences file has
            // been updated.
            edit.commit();

        } finally {
            mutex.unlock();
        }
    }

    /**
     * Reports whether the preferences contain the entry named by a_2.a(735, ""), reading under the
     * same lock that saveLicenseKey writes under.
     */
    static boolean hasLicenseKey(final Context activity) {
        mutex.lock();

        try {
            return getPreferences(activity).contains(a_2.a(735, ""));
        } finally {
            mutex.unlock();
        }
    }

    // Only logs the request; deleting is not supported.
    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        String guardText = "0";
        int guard = Integer.parseInt("0");
        String message = null;
        int state;
        String tag;
        String stepText;
        if (guard != 0) {
            state = 10;
            stepText = "0";
            tag = null;
        } else {
            // Because guard is 0, this branch sets the log tag from a_2.a(57, "") and sets state
            // to 8, which leads into building the message below.
            tag = a_2.a(57, "");
            stepText = "0";
            state = 8;
        }
        int logState = 0;
        StringBuilder builder;
        int buildState;
        if (state != 0) {
            builder = new StringBuilder();
            stepText = "0";
            buildState = 0;
        } else {
            buildState = state + 8;
            builder = null;
        }
        int stepGuard = Integer.parseInt(stepText);
        int factor = 15;
        int base;
        if (stepGuard != 0) {
            buildState += 15;
            base = 1;
            factor = 0;
        } else {
            // stepGuard is 0, so buildState becomes 6 and base becomes 5, which makes the message
            // argument 5 * 15 = 75.
            buildState += 6;
            stepText = "0";
            base = 5;
        }
        if (buildState != 0) {
            message = a_2.a(base * factor, "");
        } else {
            logState = buildState + 8;
            guardText = stepText;
        }
        if (Integer.parseInt(guardText) != 0) {
            logState += 12;
        } else {
            builder.append(message);
            builder.append(uri);
            logState += 7;
        }
        if (logState != 0) {
            Log.d(tag, builder.toString());
        }
        // The exception is thrown after logging for every URI, so each delete request is rejected
        // once it has been recorded.
        throw new UnsupportedOperationException();
    }

    /**
     * Logs the URI and returns null, which by ContentProvider convention means no MIME type is
     * known for it.
     */
    @Override
    public String getType(final Uri uri) {
        String guardText = "0";
        String stepText;
        String tag;
        int state;
        if (Integer.parseInt("0") != 0) {
            state = 11;
            stepText = "0";
            tag = null;
        } else {
            tag = a_2.a(3, "");
            stepText = "0";
            state = 3;
        }
        StringBuilder builder;
        if (state != 0) {
            builder = new StringBuilder();
            state = 0;
            stepText = "0";
        } else {
            state += 7;
            builder = null;
        }
        int code;
        if (Integer.parseInt(stepText) != 0) {
            state += 5;
            code = 1;
        } else {
            // state is 0 + 3 = 3 and code is 57 here, so the logged message comes from a_2.a(57,
            // "") followed by the URI.
            state += 3;
            stepText = "0";
            code = 57;
        }
        String message;
        if (state != 0) {
            message = a_2.a(code, "");
        } else {
            message = null;
            guardText = stepText;
        }
        if (Integer.parseInt(guardText) == 0) {
            builder.append(message);
            builder.append(uri);
        }
        Log.d(tag, builder.toString());
        return null;
    }

    // Only logs the request; inserting is not supported.
    @Override
    public Uri insert(final Uri uri, final ContentValues values) {
        String guardText = "0";
        int guard = Integer.parseInt("0");
        String carriedText = "0";
        String tag = "";
        int state;
        String stepText;
        if (guard != 0) {
            state = 5;
            stepText = "0";
        } else {
            // This tag comes from the a_2 class in the drawable package, not from the imported
            // versionedparcelable one.
            tag = androidx.core.graphics.drawable.a_2.a("", 27);
            state = 3;
            stepText = "0";
        }
        int logState = 0;
        StringBuilder builder;
        if (state != 0) {
            builder = new StringBuilder();
            stepText = "0";
            state = 0;
        } else {
            state += 15;
            builder = null;
        }
        String message;
        int first;
        int second;
        if (Integer.parseInt(stepText) != 0) {
            state += 11;
            message = null;
            first = 0;
            carriedText = stepText;
            second = 0;
        } else {
            first = 80;
            second = 79;
            state += 10;
            message = "";
        }
        if (state != 0) {
            // first + second is 80 + 79 = 159, so the message is a_2.a("", 159).
            message = androidx.core.graphics.drawable.a_2.a(message, first + second);
        } else {
            logState = state + 11;
            guardText = carriedText;
        }
        if (Integer.parseInt(guardText) != 0) {
            logState += 11;
        } else {
            builder.append(message);
            builder.append(uri);
            logState += 15;
        }
        if (logState != 0) {
            Log.d(tag, builder.toString());
        }
        // Thrown after the log line, so each insert request is recorded and then rejected.
        throw new UnsupportedOperationException();
    }

    /**
     * Logs a fixed message, then loads the preferences under mutex and returns true, so the system
     * treats the provider as loaded.
     */
    @Override
    public boolean onCreate() {
        String guardText = "0";
        int guard = Integer.parseInt("0");
        String tag = "";
        int state;
        String stepText;
        if (guard != 0) {
            state = 4;
            stepText = "0";
        } else {
            tag = androidx.core.graphics.drawable.a_2.a("", 1947);
            state = 2;
            stepText = "0";
        }
        int code;
        String message;
        if (state != 0) {
            code = 55;
            message = "";
        } else {
            code = 0;
            message = null;
            guardText = stepText;
        }
        if (Integer.parseInt(guardText) == 0) {
            // code starts at 55 and is reduced to 40, which is the argument used for the logged
            // message.
            code -= 15;
            message = androidx.core.graphics.drawable.a_2.a(message, code);
        }
        Log.d(tag, message);
        // Taking the lock here pairs with the lock in query, so the preferences field written
        // below is visible to query.
        mutex.lock();
        try {
            preferences = getPreferences(getContext());
            return true;
        } finally {
            mutex.unlock();
        }
    }

    /**
     * Logs every call, then under mutex answers only a URI whose first path segment equals
     * a_2.a(1647, ""). Any other URI throws UnsupportedOperationException after the lock is
     * released.
     */
    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
        String guardText = "0";
        int guard = Integer.parseInt("0");
        int state = 15;
        String carriedText = "0";
        String fallback = null;
        int headerState;
        String tag;
        String stepText;
        if (guard != 0) {
            stepText = "0";
            headerState = 7;
            tag = null;
        } else {
            tag = a_2.a(1419, "");
            headerState = 15;
            stepText = "0";
        }
        StringBuilder builder;
        int buildState;
        if (headerState != 0) {
            builder = new StringBuilder();
            stepText = "0";
            buildState = 0;
        } else {
            buildState = headerState + 7;
            builder = null;
        }
        int offset;
        int code;
        if (Integer.parseInt(stepText) != 0) {
            buildState += 5;
            offset = 0;
            code = 0;
        } else {
            code = 55;
            offset = -5;
            buildState += 7;
            stepText = "0";
        }
        String message;
        if (buildState != 0) {
            // offset + code is -5 + 55 = 50, so the message is a_2.a(50, "").
            message = a_2.a(offset + code, "");
            stepText = "0";
        } else {
            message = null;
        }
        if (Integer.parseInt(stepText) == 0) {
            builder.append(message);
            builder.append(uri);
        }
        Log.d(tag, builder.toString());
        mutex.lock();
        try {
            // Only the expected first path segment is answered, with the stored value in one row.
            if (uri != null && uri.getPathSegments() != null
                    && (Integer.parseInt("0") != 0 ? null : a_2.a(1647, "")).equals(uri.getPathSegments().get(0))) {
                // Declares two columns named by a_2.a(247, "") and a_2.a(105, ""). The single row
                // fills them with a_2.a(495, "") and the stored value.
                MatrixCursor cursor = new MatrixCursor(new String[]{a_2.a(247, ""), a_2.a(105, "")});
                SharedPreferences prefs;
                if (Integer.parseInt("0") != 0) {
                    state = 12;
                    carriedText = "0";
                    cursor = null;
                    prefs = null;
                } else {
                    prefs = preferences;
                }
                int factor;
                int base;
                if (state != 0) {
                    factor = 9;
                    base = 23;
                    state = 0;
                } else {
                    state += 10;
                    guardText = carriedText;
                    base = 0;
                    factor = 0;
                }
                String keyName;
                if (Integer.parseInt(guardText) != 0) {
                    state += 6;
                    keyName = null;
                } else {
                    // state starts at 15, which sets base to 23 and factor to 9, so the key name
                    // is a_2.a(207, "") and state ends at 13.
                    keyName = a_2.a(base * factor, "");
                    state += 13;
                }
                // state is 13 here, so a missing entry returns "" rather than null.
                String value = prefs.getString(keyName, state != 0 ? "" : fallback);
                cursor.addRow(new Object[]{a_2.a(495, ""), value});
                // Returning inside the try still runs the finally block, so the lock is released
                // before the cursor reaches the caller.
                return cursor;
            }
        } finally {
            mutex.unlock();
        }
        throw new UnsupportedOperationException();
    }

    // Only logs the request; updating is not supported.
    @Override
    public int update(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
        String guardText = "0";
        int guard = Integer.parseInt("0");
        String message = null;
        int state;
        String tag;
        String stepText;
        if (guard != 0) {
            state = 15;
            stepText = "0";
            tag = null;
        } else {
            tag = a_2.a(29, "");
            stepText = "0";
            state = 14;
        }
        int logState = 0;
        StringBuilder builder;
        if (state != 0) {
            builder = new StringBuilder();
            stepText = "0";
            state = 0;
        } else {
            state += 4;
            builder = null;
        }
        int code;
        if (Integer.parseInt(stepText) != 0) {
            state += 7;
            code = 1;
        } else {
            state += 10;
            stepText = "0";
            code = -26;
        }
        if (state != 0) {
            // code is -26, so the logged message comes from a_2.a(-26, "") with the URI appended
            // after it.
            message = a_2.a(code, "");
        } else {
            logState = state + 7;
            guardText = stepText;
        }
        if (Integer.parseInt(guardText) != 0) {
            logState += 6;
        } else {
            builder.append(message);
            builder.append(uri);
            logState += 10;
        }
        if (logState != 0) {
            Log.d(tag, builder.toString());
        }
        // Thrown after logging, so each update request is recorded and then rejected.
        throw new UnsupportedOperationException();
    }
}
