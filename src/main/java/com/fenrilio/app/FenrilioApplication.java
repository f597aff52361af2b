package com.fenrilio.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.fenrilio.app.injection.component.ApplicationComponent;
import com.fenrilio.app.injection.component.DaggerApplicationComponent;
import com.fenrilio.app.injection.module.ApplicationModule;
import com.google.firebase.FirebaseApp;

import app.analytics.AnalyticsTracker;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import timber.log.Timber;

/**
 * The application: builds the application-wide Dagger graph that every screen's component hangs
 * from, and sets up what the screens expect to be ready (logging, Firebase and analytics, the
 * cached Flutter engine that the QR screen opens, WorkManager's configuration).
 */
public class FenrilioApplication extends Application implements Configuration.Provider {
    /** The engine FlutterActivity.withCachedEngine(ENGINE_ID) opens; QrScanFragment sends it the token. */
    public static final String ENGINE_ID = "my_engine_id";
    public static FlutterEngine flutterEngine;

    private ApplicationComponent applicationComponent;

    public static FenrilioApplication from(Context context) {
        return (FenrilioApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this);
        }
        AnalyticsTracker.init(this);

        flutterEngine = new FlutterEngine(this);
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        FlutterEngineCache.getInstance().put(ENGINE_ID, flutterEngine);
    }

    public ApplicationComponent getComponent() {
        if (applicationComponent == null) {
            applicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return applicationComponent;
    }

    /**
     * WorkManager initialises itself from here on first use (the seed-database work of the
     * launcher).
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
