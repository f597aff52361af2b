/*
 * Runs a three-step parking payment flow in a pager that cannot be swiped: choose a vehicle and
 * time for a zone read from the launching intent, choose a payment method, then confirm. The
 * activity is the view its presenter calls back. loadData fills the steps with vehicles, cards,
 * PayPal users and the wallet, requestPaymentParams returns the price, and a pay call ends in a
 * success dialog plus an alarm before the payment expires. A single SpotPaymentParams collects
 * zone, vehicle, time and method across the steps and is what gets sent. The presenter is attached
 * in onCreate and detached in onDestroy.
 */
package com.fenrilio.app.ui.home.map;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.fenrilio.app.R;
import com.fenrilio.app.data.PaymentAlarm;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.app.ui.login.LoginWithPhoneActivity;
import com.fenrilio.app.util.view.ConfirmDialog;
import com.fenrilio.app.util.view.VibratorHelper;
import com.fenrilio.app.util.UiMessages;
import com.fenrilio.shared.model.parkingMeter.SpotDynamicParams;
import com.fenrilio.shared.model.parkingMeter.SpotPayment;
import com.fenrilio.shared.model.parkingMeter.SpotPaymentParams;
import com.fenrilio.shared.model.parkingMeter.Zone;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.PaymentMethod;
import com.fenrilio.shared.model.shared.PaypalUser;
import com.fenrilio.shared.model.shared.Vehicle;
import com.fenrilio.shared.model.shared.Wallet;

import app.analytics.AnalyticsTracker;
import common.AlertDialogFragment;
import app.databinding.ActivityParkingMeterBinding;
import app.format.Formats;
import parkingmeter.ParkingMeterPagerAdapter;
import parkingmeter.ParkingMeterView;
import addvehicle.BottomSheetAddVehicle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;

public class ParkingMeterActivity extends BaseActivity implements ParkingMeterView {

    /**
     * The three steps are built in onCreate at pager indexes 0, 1 and 2. Presenter callbacks write
     * straight into them, so they must exist before loadData runs.
     */
    private FirstStepFragment zoneFragment;
    private SecondStepFragment paymentFragment;
    private ThirdStepFragment confirmFragment;
    private ActivityParkingMeterBinding binding;
    /**
     * Filled in step by step. The method stays null until selectPaymentMethod, so payConfirmed can
     * only run once the third step has been reached.
     */
    private SpotPaymentParams paymentParams;
    private Zone zone;
    /**
     * trackBookingCanceled adds its keys to whichever map is current, and scheduleExpirationAlarm
     * swaps in a new one. Keys from an earlier cancel therefore stay in the map for the next
     * cancel.
     */
    private Map<String, String> requestParams = new HashMap<>();
    @Inject
    public ParkingMeterPresenter presenter;

    /**
     * Listener target of the second step. It stores the choice, moves the pager and the indicator
     * together to index 2, and has the confirm step show the collected params.
     */
    private void selectPaymentMethod(PaymentMethod method) {
        paymentParams.setMethod(method);
        binding.viewPager.setCurrentItem(2);
        binding.stepIndicator.setCurrentStep(2);
        confirmFragment.showPaymentDetails(paymentParams);
    }

    /**
     * Positive button of the confirmation dialog. A method built from a PaypalUser has mPaypalUser
     * set and goes to payWithPaypal. Card and wallet methods both go to payWithCard, which leaves
     * out the card fields when there is no card.
     */
    private void payConfirmed(final DialogInterface dialogInterface, final int i) {
        if (paymentParams.getMethod().mPaypalUser != null) {
            presenter.payWithPaypal(this, paymentParams, zone.keyCode());
        } else {
            presenter.payWithCard(this, paymentParams, zone.keyCode());
        }
    }

    /**
     * Negative button. It records a cancel event with the session user, zone id and time, then
     * only dismisses the dialog, so the user stays on the confirm step and can pay later.
     */
    private void trackBookingCanceled(final DialogInterface dialogInterface, final int i) {
        requestParams.put("userId", String.valueOf(this.presenter.getSessionUserId()));
        requestParams.put("spot_id", paymentParams.getZone().id().toString());
        requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsTracker.trackEvent(this, "booking_canceled", requestParams, false);
        dialogInterface.dismiss();
    }

    /**
     * Handed to the success dialog as its callback, so the screen closes with this result code
     * only after that dialog calls it.
     */
    private void finishWithResult() {
        setResult(2012);
        finish();
    }

    /**
     * Positive button of the expired-session dialog. It starts the login screen and finishes this
     * one, so going back does not return to a flow that needs the old session.
     */
    private void goToLogin(final DialogInterface dialogInterface, final int i) {
        final Intent intent = new Intent(this, LoginWithPhoneActivity.class);
        intent.setFlags(268435456 | 536870912 | 32768);
        this.startActivity(intent);
        this.finish();
    }

    /**
     * Parses the "zone" extra as JSON whose "properties" field is itself a JSON string, so it is
     * parsed a second time. For example, properties with zoneId "12" and cityId "3" give id 12 and
     * city id 3. City falls back to the zone name when "city" is absent. Price, tax and minutes
     * start at zero because the total is fetched later in step two. Any JSON or runtime failure,
     * including a non-numeric id, is logged and yields null, which onCreate treats as fatal.
     */
    private Zone parseZone(Bundle bundle) {
        try {
            Zone.Builder builder = Zone.builder();
            JSONObject data = new JSONObject(bundle.getString("zone"));
            JSONObject prop = new JSONObject(data.getString("properties"));

            builder.setName(data.getString("name"))
                    .setId(Integer.parseInt(prop.getString("zoneId")))
                    .setCityId(Integer.parseInt(prop.getString("cityId")))
                    .setIsMultiSpace(prop.getBoolean("isMultiSpace"))
                    .setUnitPrice(0.0)
                    .setTax(0.0)
                    .setMinutes(0)
                    .setRequiresKeyCode(false)
                    .setCity(prop.optString("city", data.getString(("name"))))
                    .setKeyCode(prop.optString("spot"))
                    .setMinuteInterval(prop.getInt("interval"))
                    .setMaxAllowedTime(prop.getInt("maxAllowedTime"));
            return builder.build();
        } catch (JSONException | RuntimeException ex) {
            Timber.e(ex);
        }
        return null;
    }

    private void scheduleExpirationAlarm(SpotPayment spotPayment) {
        requestParams = new HashMap<>();
        requestParams.put("userId", String.valueOf(this.presenter.getSessionUserId()));
        requestParams.put("parking_spot_id", "");
        requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        Intent intent1 = new Intent(ParkingMeterActivity.this, PaymentAlarm.class);
        intent1.putExtra("payment", spotPayment);
        PendingIntent pendingIntent;
        // From API 31 a PendingIntent must state whether it is mutable, so the flag is added only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Request code 0 together with FLAG_UPDATE_CURRENT means a later payment reuses this
            // pending intent with the newer payment extra, so one alarm per intent target is live
            // at a time.
            pendingIntent = PendingIntent.getBroadcast(ParkingMeterActivity.this, 0, intent1, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(ParkingMeterActivity.this, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        try {
            // expires() is used as epoch milliseconds. For example, expires 1,000,000,000 gives a
            // fire time of 999,400,000 (600,000 ms earlier).
            final long fireTime = spotPayment.expires() - (60 * 1000 * 10);// fire alarm 10 minutes before the payment expires
            final AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, fireTime, pendingIntent);
        } catch (Throwable ex) {
            Timber.e(ex);
        }
    }

    /**
     * Hides the spinner shown by onConfirm. It gives the total to step two and the same params to
     * step three, whose confirmation reads them.
     */
    @Override
    public void showDynamicParams(SpotDynamicParams spotDynamicParams) {
        showLoading(false);
        paymentFragment.showTotal(spotDynamicParams);
        confirmFragment.setDynamicParams(spotDynamicParams);
    }

    @Override
    public void showPayment(SpotPayment payment, PaymentMethod paymentMethod) {
        // Scheduled before the dialog, so the reminder exists even if the user closes the screen
        // from the dialog.
        scheduleExpirationAlarm(payment);
        new PaymentSuccessDialog(payment, paymentMethod, ParkingMeterActivity.this::finishWithResult).show(getSupportFragmentManager(), "spotPayment");
    }

    @Override
    public void showPaypalUsers(List<PaypalUser> payPalUsers) {
        // A null list becomes an empty one, so addMethods always gets a list.
        List<PaymentMethod> list = new ArrayList<>(0);
        if (payPalUsers != null) {
            for (PaypalUser paypalUser : payPalUsers) {
                list.add(new PaymentMethod(paypalUser));
            }
        }
        paymentFragment.addMethods(list);
    }

    @Override
    public void showCards(List<CardV2> cards) {
        final List<PaymentMethod> list = new ArrayList<>(0);
        if (cards != null) {
            // The remembered card id picks the preselected card. -1 means none is stored and
            // clears the selection. Otherwise a card with that id is selected, for example stored
            // 7 with cards 5 and 7 selects 7. When cards is null neither happens.
            final int n = PreferenceManager.getDefaultSharedPreferences(this).getInt("card_id", -1);
            if (n == -1) {
                paymentFragment.updateMethod(null);
            }
            for (final CardV2 card : cards) {
                list.add(new PaymentMethod(card));
                if (n != -1 && card.cardId().equals(n)) {
                    paymentFragment.updateMethod(new PaymentMethod(card));
                }
            }
        }
        paymentFragment.addMethods(list);
    }

    @Override
    public void showError(String errorMessage) {
        VibratorHelper.vibrate(900, 150);
        showLoading(false);
        // The positive action sends pager and indicator back to the first step, so any failure
        // restarts the flow from choosing zone time.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                binding.viewPager.setCurrentItem(0);
                binding.stepIndicator.setCurrentStep(0);
            }
        };
        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(getString(R.string.title_dialog_error), errorMessage, false, false);
        dialogFragment.setPositiveAction(runnable);
        dialogFragment.show(getSupportFragmentManager(), ConfirmDialog.class.getSimpleName());
    }

    @Override
    public void showLoading(boolean showLoading) {
        if (!showLoading) {
            binding.loadingView.setVisibility(View.GONE);
            return;
        }
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * The wallet is always added as a method. It becomes the selection only if nothing is selected
     * yet, and loadData calls it after showCards, so a remembered card wins over the wallet.
     */
    @Override
    public void showWallet(Wallet wallet) {
        final List<PaymentMethod> list = new ArrayList<>(0);
        list.add(new PaymentMethod(wallet));
        paymentFragment.addMethods(list);
        paymentFragment.setWallet(wallet);
        if (paymentFragment.getSelectedMethod() == null) {
            paymentFragment.updateMethod(list.get(0));
        }
    }

    public void showPaymentConfirmation() {
        // Time is the value onConfirm already divided by 60, formatted via Formats.formatMinutes
        // with the plate and zone name into the HTML string resource.
        final Spanned html = HtmlCompat.fromHtml(getString(R.string.pay_virtual_parking_label, paymentParams.getVehicle().licensePlate(), Formats.formatMinutes(paymentParams.getTime()), paymentParams.getZone().name()), 0);
        // Not cancelable, so only the two buttons close it: one pays, the other logs a cancel.
        new AlertDialog.Builder((Context) this).setTitle(R.string.label_next_pay_lodging).setMessage((CharSequence) html).setPositiveButton(17039370, (dialog, which) -> {
            payConfirmed(dialog, which);

        }).setNegativeButton(R.string.action_cancel, (dialog, which) -> {
            trackBookingCanceled(dialog, which);
        }).setCancelable(false).create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityParkingMeterBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must come before attachView, since the presenter field is null until then.
        this.getActivityComponent().inject(this);
        presenter.attachView(this);
        this.setSupportActionBar(binding.toolbar);
        VibratorHelper.initialize(getApplicationContext());
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setTitle(R.string.pay_parking_meter);
            this.getSupportActionBar().setDisplayShowTitleEnabled(true);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The zone is parsed before the steps are built because the first step is constructed
            // with it.
            zone = parseZone(bundle);
        }
        if (zone == null) {
            // Without a readable zone there is nothing to pay: the screen ends with the error.
            UiMessages.show(this, getString(R.string.error_message_invalid_zone));
            finish();
            return;
        }
        List<Fragment> list = new ArrayList<>(0);
        paymentParams = new SpotPaymentParams();
        paymentParams.setZone(zone);
        zoneFragment = new FirstStepFragment(zone, new FirstStepFragment.FirstStepListener() {
            @Override
            public void onDialogDismissed() {
                // Dismissing the first step's dialog opens the add-vehicle sheet. A vehicle added
                // there goes back into the first step's list.
                new BottomSheetAddVehicle(vehicle -> addVehicle(vehicle)).show(getSupportFragmentManager(), BottomSheetAddVehicle.class.getSimpleName());
            }

            @Override
            public void onConfirm(Zone zone, Vehicle vehicle, int time) {
                // The spinner stays up until the presenter answers through showDynamicParams or
                // showError.
                showLoading(true);
                binding.viewPager.setCurrentItem(1);
                binding.stepIndicator.setCurrentStep(1);
                paymentFragment.showSummary(zone, vehicle, time);
                paymentParams.setVehicle(vehicle);
                // Integer division drops the remainder: a value of 90 is stored as 1, and that
                // stored value is what the request and confirmation use.
                paymentParams.setTime(time / 60);
                presenter.requestPaymentParams(paymentParams);
            }

            private void addVehicle(Vehicle vehicle) {
                zoneFragment.addVehicle(vehicle);
            }
        });
        paymentFragment = new SecondStepFragment(paymentMethod -> selectPaymentMethod(paymentMethod));
        confirmFragment = new ThirdStepFragment(() -> onConfirmClicked());
        list.add(this.zoneFragment);
        list.add(this.paymentFragment);
        list.add(this.confirmFragment);
        final ParkingMeterPagerAdapter adapter = new ParkingMeterPagerAdapter(this.getSupportFragmentManager(), list);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setSwipeable(false);
        // Its steps come back empty after a recreation, so the pager starts again at the first.
        binding.viewPager.setSaveEnabled(false);
        binding.stepIndicator.setViewPager(binding.viewPager);
        final String[] labels = {this.getString(R.string.label_zone), this.getString(R.string.payment), this.getString(R.string.action_confirm)};
        binding.stepIndicator.setLabels(labels);
        // Visible from the start. loadData's success hides it after the steps are filled.
        binding.loadingView.setVisibility(View.VISIBLE);
        // Posted, so it starts once the pager has laid out the steps whose views the results fill.
        binding.viewPager.post(presenter::loadData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching disposes requests still in flight, so their callbacks do not reach a view
        // whose binding is cleared on the next line.
        presenter.detachView();
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up steps back one step at a time and leaves only from the first step. Pager and
        // indicator are moved together because swiping is off and they are kept in step by hand.
        if (menuItem.getItemId() == 16908332) {
            if (binding.stepIndicator.getCurrentStep() == 0) {
                finish();
            } else {
                final int currentStep = binding.stepIndicator.getCurrentStep() - 1;
                binding.viewPager.setCurrentItem(currentStep);
                binding.stepIndicator.setCurrentStep(currentStep);
            }
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void showSessionExpired() {
        // Shown after a 401, once the presenter has cleared preferences and catalog. It is not
        // cancelable, so the only way out is to log in again.
        new AlertDialog.Builder((Context) this).setTitle(R.string.error_message_expired_session).setMessage(R.string.error_message_invalid_session)
                .setPositiveButton(17039370, (dialog, which) -> {
                    goToLogin(dialog, which);
                })
                .setCancelable(false).create().show();
    }

    private void onConfirmClicked() {
        showPaymentConfirmation();
    }

    @Override
    public void setVehicles(List<Vehicle> vehicles) {
        zoneFragment.setVehicles(vehicles);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
