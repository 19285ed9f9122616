package com.rensabex.blelogger.internal;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.ProviderInfo;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import logging.LogDatabaseHelper;

public final class BleLoggerContentProvider extends ContentProvider {
    /**
     * Gives other classes baseUri through getUri, which fails loudly if the field was never set.
     */
    public static final UriHolder uris = new UriHolder();
    public static Uri baseUri;
    public static UriMatcher uriMatcher;

    public LogDatabaseHelper dbHelper;

    @Override
    public final void attachInfo(Context context, ProviderInfo info) {
        Intrinsics.checkNotNullParameter((Object) context, "context");
        Intrinsics.checkNotNullParameter((Object) info, "info");
        super.attachInfo(context, info);

        Uri parse = Uri.parse("content://" + info.authority + "/" + "ble-logs");
        Intrinsics.checkNotNullExpressionValue(parse, "parse(\"content://\" + info.authority + \"/ble-logs\")");
        baseUri = parse;
        // -1 is what match returns for any URI not added; the one added path gets code 0, which
        // every operation below tests for.
        UriMatcher uriMatcher2 = new UriMatcher(-1);
        uriMatcher2.addURI(info.authority, "ble-logs", 0);

        uriMatcher = uriMatcher2;
    }

    /**
     * Throws IllegalArgumentException while the provider has no Context; callers use it to reach
     * the ContentResolver.
     */
    public final Context requireAttachedContext() {
        Context context = getContext();
        if (context != null) {
            return context;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    @Override
    public final int delete(Uri uri, String where, String[] whereArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        int iMatch = uriMatcher.match(uri);
        int i = 0;
        // Any other URI deletes nothing and reports 0.
        if (iMatch != 0) {
            return 0;
        }
        int iDelete = dbHelper.getWritableDatabase().delete("logs", where, whereArgs);
        if (iDelete > 0) {
            requireAttachedContext().getContentResolver().notifyChange(uri, (ContentObserver)null);
            i = iDelete;
        }
        return i;
    }

    @Override
    public final String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // A non-matching URI or a failed database insert leaves lInsert at or below 0, so null is
        // returned; a new row id of 7 gives the base URI with /7 appended.
        long lInsert = (uriMatcher.match(uri) == 0 ? dbHelper.getWritableDatabase().insert("logs", null, values) : -1);
        Uri uriAppendedId = null;
        if (lInsert > 0) {
            requireAttachedContext().getContentResolver().notifyChange(uri, (ContentObserver)null);
            uriAppendedId = ContentUris.withAppendedId(uris.getUri(), lInsert);
        }
        return uriAppendedId;
    }

    @Override
    public final boolean onCreate() {
        dbHelper = new LogDatabaseHelper(requireAttachedContext());
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String where, String[] whereArgs, String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Cursor cursorRawQuery = null;
        if (uriMatcher.match(uri) == 0) {
            // projection, where, whereArgs and sortOrder are not used: a matched query returns
            // every column of every row, lowest timestamp first.
            cursorRawQuery = dbHelper.getReadableDatabase().rawQuery("SELECT * FROM logs ORDER BY timestamp", new String[0]);
            // Ties the cursor to uri so the notifyChange calls in delete, insert and update reach
            // its observers.
            cursorRawQuery.setNotificationUri(requireAttachedContext().getContentResolver(), uri);
        }
        return cursorRawQuery;
    }

    @Override
    public final int update(Uri uri, ContentValues update, String where, String[] whereArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        int iMatch = uriMatcher.match(uri);
        int i = 0;
        if (iMatch != 0) {
            return 0;
        }
        // The rows to update are chosen by where and whereArgs, as in delete.
        int iUpdate = dbHelper.getWritableDatabase().update("logs", update, where, whereArgs);
        if (iUpdate > 0) {
            requireAttachedContext().getContentResolver().notifyChange(uri, (ContentObserver)null);
            i = iUpdate;
        }
        return i;
    }

    public static final class UriHolder {
        public final Uri getUri() {
            Uri uri = baseUri;
            if (uri != null) {
                return uri;
            }
            // Reached when getUri runs before attachInfo has set baseUri.
            Intrinsics.throwUninitializedPropertyAccessException("URI");
            throw null;
        }
    }

}
