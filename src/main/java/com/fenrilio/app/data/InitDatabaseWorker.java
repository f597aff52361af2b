/*
 * Seeds the database from five bundled JSON assets in one background job run by WorkManager.
 * doWork opens the writable database and starts a single transaction. For each asset it parses a
 * JSON array of objects and inserts one row per object into the matching table. The transaction is
 * marked successful only after every file has loaded, so the finally block either commits all five
 * tables together or rolls all of them back.
 */
package com.fenrilio.app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.format.Formats;

import java.io.IOException;

import localstore.DatabaseHelper;

import logging.Logger;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InitDatabaseWorker extends Worker {
    private final Context context;

    public InitDatabaseWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NotNull
    @Override
    public Result doWork() {
        final SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        try {
            // Everything below runs inside this one transaction. endTransaction in the finally
            // block commits only if setTransactionSuccessful was reached; otherwise every row
            // inserted so far is discarded.
            db.beginTransaction();
            JSONArray inserts = new JSONArray(Formats.readStream(context.getAssets().open("countries.json")));
            for (int i = 0; i < inserts.length(); i++) {
                final JSONObject o = inserts.getJSONObject(i);
                final ContentValues cv = new ContentValues();
                // getInt and getString throw JSONException when a key is missing, which aborts the
                // whole seed. insert instead reports a rejected row by returning -1 and does not
                // throw, so such a row is skipped and the rest still commit.
                cv.put("id", o.getInt("id"));
                cv.put("name", o.getString("name"));
                db.insert("countries", null, cv);
            }
            Logger.log("Bulk inserted countries.");
            // States carry a countryId and models a brandId, so each table holding those ids is
            // loaded after the table they refer to.
            inserts = new JSONArray(Formats.readStream(context.getAssets().open("states.json")));
            for (int i = 0; i < inserts.length(); i++) {
                final JSONObject o = inserts.getJSONObject(i);
                final ContentValues cv = new ContentValues();
                cv.put("id", o.getInt("id"));
                cv.put("name", o.getString("name"));
                cv.put("countryId", o.getInt("countryId"));
                db.insert("states", null, cv);
            }
            Logger.log("Bulk inserted states.");
            inserts = new JSONArray(Formats.readStream(context.getAssets().open("colors.json")));
            for (int i = 0; i < inserts.length(); i++) {
                final JSONObject o = inserts.getJSONObject(i);
                final ContentValues cv = new ContentValues();
                cv.put("id", o.getInt("id"));
                cv.put("name", o.getString("name"));
                db.insert("colors", null, cv);
            }
            Logger.log("Bulk inserted colors.");
            inserts = new JSONArray(Formats.readStream(context.getAssets().open("brands.json")));
            for (int i = 0; i < inserts.length(); i++) {
                final JSONObject o = inserts.getJSONObject(i);
                final ContentValues cv = new ContentValues();
                cv.put("id", o.getInt("id"));
                cv.put("name", o.getString("name"));
                db.insert("brands", null, cv);
            }
            Logger.log("Bulk inserted brands.");
            inserts = new JSONArray(Formats.readStream(context.getAssets().open("models.json")));
            for (int i = 0; i < inserts.length(); i++) {
                final JSONObject o = inserts.getJSONObject(i);
                final ContentValues cv = new ContentValues();
                cv.put("id", o.getInt("id"));
                cv.put("brandId", o.getInt("brandId"));
                cv.put("name", o.getString("name"));
                db.insert("models", null, cv);
            }
            Logger.log("Bulk inserted models.");
            db.setTransactionSuccessful();
            Logger.log("Bulk insert complete!!");
            return Result.success();
        } catch (IOException | JSONException e) {
            Logger.logError(e);
            return Result.failure();
        } finally {
            db.endTransaction();
        }
    }
}
