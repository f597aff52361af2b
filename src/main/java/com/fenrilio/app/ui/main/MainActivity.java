/*
 * Splash entry screen that makes sure the local database is seeded, then has MainPresenter check
 * the stored session and send the user home or to login. On first run the seed work is enqueued as
 * unique work, and its LiveData status drives onDbInitialized. Once a db_initialized flag is
 * stored, later launches go straight to the session check. Both paths record an app launch event
 * and a splash screen view. onCreate also sets up payments, device session, SDK settings and the
 * lock Bluetooth service, and the error and session-expired dialogs lead to home and login.
 */
package com.fenrilio.app.ui.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.analytics.AnalyticsTracker;
import util.AppInfo;

import prefs.AppPreferences;

import com.fenrilio.app.R;
import com.fenrilio.app.data.InitDatabaseWorker;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.app.ui.home.HomeActivity;
import com.fenrilio.app.ui.login.LoginWithPhoneActivity;
import com.fenrilio.shared.model.shared.sdk.MobileServicesWrapper;
import com.stripe.android.PaymentConfiguration;
import com.ttlock.bl.sdk.api.TTLockClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import model.keys.AppContext;
import model.keys.DeviceSession;

import app.databinding.ActivityMainBinding;

import sdk.AppEventType;
import sdk.SdkConfig;

import logging.Logger;

public class MainActivity extends BaseActivity implements MainView {
    /**
     * Set by MainActivity_MembersInjector during the inject call in onCreate; it is null until
     * then.
     */
    MainPresenter presenter;
    private ActivityMainBinding binding;
    /**
     * A fresh map is assigned before each event, so the launch and screen-view events never share
     * keys.
     */
    private Map<String, String> eventParams = new HashMap<>();

    /**
     * Runs on each status update of the seed work. Only SUCCEEDED marks the database ready and
     * goes on to the session check and the launch events. Null or another finished state shows the
     * error dialog; while the work is still pending or running nothing happens.
     */
    private void onDbInitialized(WorkInfo workInfo) {
        if(workInfo != null && workInfo.getState() == WorkInfo.State.SUCCEEDED) {
            // This flag sends later launches through the else branch in onCreate, skipping the
            // seed work.
            AppPreferences.get(this).edit().putBoolean("db_initialized", true).apply();
            presenter.checkSession();

            eventParams = new HashMap<>();
            eventParams.put("device", "Android");
            eventParams.put("app_version", AppInfo.getVersionName(this));
            eventParams.put("timestamp",  String.valueOf(System.currentTimeMillis()));
            AnalyticsTracker.trackEvent(this, "app_launch", eventParams, false);

            eventParams = new HashMap<>();
            eventParams.put("page_name", "Splash Screen");
            eventParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            AnalyticsTracker.trackEvent(getContext(), "screen_view", eventParams, true);
        } else if (workInfo == null || workInfo.getState().isFinished())
            showError(getString(R.string.error_with_logout_label));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection must come before bindView, since the presenter field is only set here.
        getActivityComponent().inject(this);
        presenter.bindView(this);

        MobileServicesWrapper.checkApiAvailability(this, 9000);
        MobileServicesWrapper.initAnalytics(this, savedInstanceState);

        // The local database is seeded once; the session check waits for that work
        if (!AppPreferences.get(this).getBoolean("db_initialized", false)) {
            // Both the content-update trigger delay and the initial delay are zero, so the seed
            // work can start at once.
            Constraints constraints =
                    new Constraints.Builder().setTriggerContentUpdateDelay(0, TimeUnit.MILLISECONDS).build();
            OneTimeWorkRequest seedWorkRequest = new OneTimeWorkRequest.Builder(InitDatabaseWorker.class)
                    .setConstraints(constraints).setInitialDelay(0, TimeUnit.MILLISECONDS).build();
            // KEEP drops this request when work under the same name already exists, so relaunching
            // before it finishes starts no second seed; the result future is not waited on.
            WorkManager.getInstance(this).enqueueUniqueWork("SeedDatabaseWorker", ExistingWorkPolicy.KEEP, seedWorkRequest).getResult();
            MainActivity activity = this;
            // The status is observed by unique name and tied to this activity's lifecycle; only
            // the first WorkInfo in a non-empty list is handled.
            WorkManager.getInstance(this).getWorkInfosForUniqueWorkLiveData("SeedDatabaseWorker")
                    .observe(this, workInfos -> {
                        if (workInfos != null && !workInfos.isEmpty())
                            activity.onDbInitialized(workInfos.get(0));
                    });
        }
        else {
            // The database is already seeded, so the same session check and events as in
            // onDbInitialized's success branch run immediately.
            presenter.checkSession();

            eventParams = new HashMap<>();
            eventParams.put("device", "Android");
            eventParams.put("app_version", AppInfo.getVersionName(this));
            eventParams.put("timestamp",  String.valueOf(System.currentTimeMillis()));
            AnalyticsTracker.trackEvent(this, "app_launch", eventParams, false);

            eventParams = new HashMap<>();
            eventParams.put("page_name", "Splash Screen");
            eventParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            AnalyticsTracker.trackEvent(getContext(), "screen_view", eventParams, true);
        }

        String publishableKey = "YOUR_STRIPE_PUBLISHABLE_KEY";
        // Payment configuration is set on every create, whether or not the seed work has run.
        PaymentConfiguration.init(getApplicationContext(), publishableKey);

        AppContext appContext = new AppContext.Builder(getContext()).build();
        DeviceSession.getInstance().init(appContext);
        SdkConfig.initialize(getApplicationContext());
        SdkConfig.setDebugEnabled(true);
        SdkConfig.addBehavior(AppEventType.APP_EVENTS);
        Logger.info(appContext.toString());
        TTLockClient.getDefault().prepareBTService(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's hold on this activity; the binding is dropped with the view.
        presenter.detachView();
        binding = null;
    }

    @Override
    public void showSessionExpiredDialog() {
        MainActivity activity = this;
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.error_message_expired_session))
                .setMessage(getString(R.string.error_message_login_again))
                .setPositiveButton(R.string.action_ok, (dialog, which) -> activity.onSessionExpiredDismissed(dialog, which)
                ).create().show();
    }

    @Override
    public void navigateToHome() {
        startActivity( new Intent(this, HomeActivity.class));
        // finish removes the splash from the back stack, so back does not return to it.
        finish();
    }

    @Override
    public void navigateToLogin() {
        startActivity( new Intent(this, LoginWithPhoneActivity.class));
        finish();
    }

    @Override
    public void showError(String message) {
        MainActivity activity = this;
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.error_message_internal_exception_session))
                .setMessage(message)
                .setPositiveButton(R.string.action_ok,  (dialog, which) -> activity.onInternalErrorDismissed(dialog, which)
                ).create().show();

    }
    /**
     * The dialog and button arguments are unused and only match the click-listener signature.
     */
    private void onInternalErrorDismissed(DialogInterface dialogInterface, int i) { navigateToHome(); }
    private void onSessionExpiredDismissed(DialogInterface dialogInterface, int i) { navigateToLogin(); }

    @Override
    public Context getContext() {
        return this;
    }
}
