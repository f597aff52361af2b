package com.jalnonex.androidapi;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Holds the application Context for the library, which its public API does not take. The
 * manifest registers {@link Init}, which the system creates before Application.onCreate.
 */
final class ContextProvider {

    private static final String LOG_TAG = "JalnonexApi";

    private static Context context;

    private ContextProvider() {
    }

    static Context getContext() {
        return context;
    }

    static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Stores the application Context when the app process starts. It serves no data.
     */
    public static final class Init extends ContentProvider {

        @Override
        public boolean onCreate() {
            context = getContext().getApplicationContext();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
