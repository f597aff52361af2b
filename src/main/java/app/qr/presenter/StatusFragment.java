/*
 * Shows whichever current operation the presenter pushes (valet, parking-lot or bus/station QR
 * code, spot payment or toll) by making one of six layout containers in the view binding visible
 * and hiding the rest. The presenter is injected and attached in onCreateView and then calls back
 * through the StatusView methods. onResume asks it to reload the latest operation when the
 * fragment is found by tag and is not hidden. One CountDownTimer is shared: showValet, showQrCode,
 * showSpotPayment and showToll each cancel the running one before they start their own, and each
 * countdown's finish asks the presenter to clear the cached code or payment. Location permission
 * handling builds a LocationManager whose callback keeps the last fix, which the spot-payment pay
 * button sends to the presenter.
 */
package app.qr.presenter;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsTracker;
import app.databinding.FragmentStatusBinding;
import app.format.Formats;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.app.ui.login.LoginWithPhoneActivity;
import com.fenrilio.app.ui.valet.ValetActivity;
import com.fenrilio.app.util.view.ProgressDialogs;
import com.fenrilio.app.util.view.UiUtils;
import com.fenrilio.shared.SessionKeys;
import com.fenrilio.shared.model.mobility.Toll;
import com.fenrilio.shared.model.parkingLot.SmartQrCode;
import com.fenrilio.shared.model.parkingMeter.SpotPayment;
import com.fenrilio.shared.model.shared.GeoSek;
import com.fenrilio.shared.model.shared.sdk.LocationManager;
import com.fenrilio.shared.model.valet.ValetOperation;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import common.AlertDialogFragment;
import timber.log.Timber;

/**
 * Shows the status of the user's current operation: spot payment, parking lot,
 * valet, toll or bus/station QR code.
 */
public class StatusFragment extends Fragment implements StatusView {
    public static final String TAG = StatusFragment.class.getSimpleName();

    /**
     * Package-private rather than private so StatusFragmentInjector, in the same package, can
     * assign it; it stays null until injectFragment runs in onCreateView, so no presenter call may
     * happen before that.
     */
    QrPresenter presenter;

    private FragmentStatusBinding binding;
    /**
     * Built in onAttach; setLoading dereferences it, so loading cannot be toggled before the
     * fragment is attached.
     */
    private Dialog loadingDialog;
    /**
     * The single timer shared by every operation view; keeping one reference lets each show method
     * cancel the previous countdown before it starts its own, so an old countdown stops writing to
     * the screen or calling the presenter.
     */
    private CountDownTimer countDownTimer;
    /**
     * Written by locationCallback; it stays null until the first location arrives, and onPayClick
     * passes it to the presenter as it is.
     */
    private Location lastLocation;
    private LocationManager locationManager;
    /**
     * Set by showValet and cleared by resetView; startValetActivity sends whatever is held here as
     * the valet extra.
     */
    private ValetOperation valetOperation;
    /**
     * Starts true, so onResume skips loadLatestOperation until onHiddenChanged(false) has cleared
     * it.
     */
    private boolean hidden = true;
    private Map<String, String> analyticsParams = new HashMap<>();


    /**
     * Shows the valet layout with the check-in date, time and valet name. With a payment, the
     * timer counts down to the payment's expiry and its finish asks the presenter to clear the
     * payment; without one, the pay button is shown and the chronometer counts up from check-in.
     */
    @Override
    public void showValet(ValetOperation operation) {
        setLoading(false);
        valetOperation = operation;
        binding.layoutSpotPayment.container.setVisibility(View.GONE);
        binding.layoutParkingLot.container.setVisibility(View.GONE);
        binding.layoutEmpty.container.setVisibility(View.GONE);
        binding.layoutMobility.container.setVisibility(View.GONE);
        binding.layoutToll.statusTollLayout.setVisibility(View.GONE);

        DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd");
        DateTimeFormatter dtf2 = DateTimeFormat.forPattern("HH:mm:ss");
        // Check-in is in epoch milliseconds; it is converted to a local date-time in the device's
        // default zone, then its date and time halves are printed separately.
        LocalDateTime localDateTime = new LocalDateTime(operation.checkInDate(), DateTimeZone.forTimeZone(TimeZone.getDefault()));
        binding.layoutValet.dateValue.setText(dtf.print(localDateTime));
        binding.layoutValet.timeValue.setText(dtf2.print(localDateTime));
        binding.layoutValet.valetValue.setText(operation.valet().name());
        setLoading(false);
        binding.layoutValet.container.setVisibility(View.VISIBLE);

        if (operation.payment() != null) {
            // Example: a payment that expires 600000 ms from now ticks once a second with the
            // remaining time formatted by Formats; an expiry already in the past gives a
            // non-positive value, and CountDownTimer then calls onFinish at once.
            long millisLeft = operation.payment().expires() - System.currentTimeMillis();
            binding.layoutValet.payButton.setVisibility(View.GONE);
            binding.layoutValet.elapsedTimeLabel.setText(this.getString(R.string.label_remaining_time));

            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            countDownTimer = new CountDownTimer(millisLeft, 1000) {
                public void onTick(long millisUntilFinished) {
                    binding.layoutValet.elapsedTimer.setText(Formats.formatHoursMinutesSeconds(millisUntilFinished));
                }

                public void onFinish() {
                    presenter.clearPayment();
                }
            }.start();

        } else {
            binding.layoutValet.payButton.setVisibility(View.VISIBLE);
            binding.layoutValet.elapsedTimeLabel.setText(this.getString(R.string.label_elapsed_time));
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            // Milliseconds since check-in. Subtracting them from elapsedRealtime puts the
            // chronometer base in the past, so it shows the elapsed time: a check-in 90000 ms ago
            // reads 01:30 and keeps counting.
            long millisLeft2 = System.currentTimeMillis() - operation.checkInDate();

            binding.layoutValet.elapsedTimer.setBase(SystemClock.elapsedRealtime() - millisLeft2);
            binding.layoutValet.elapsedTimer.start();
        }


    }

    /**
     * A null code, or a parking-lot code with no check-in or with status 2, clears the presenter's
     * cached code and falls back to the empty layout. A code with a bus or a station goes to the
     * mobility layout, and any other code goes to the parking-lot layout.
     */
    @Override
    public void showQrCode(final SmartQrCode code) {

        if (code != null) {

            if (code.bus() != null || code.station() != null) {

                // Every other container is hidden first so that only the mobility container ends
                // up visible.
                binding.layoutSpotPayment.container.setVisibility(View.GONE);
                binding.layoutEmpty.container.setVisibility(View.GONE);
                binding.layoutParkingLot.container.setVisibility(View.GONE);
                binding.layoutValet.container.setVisibility(View.GONE);
                binding.layoutToll.statusTollLayout.setVisibility(View.GONE);

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }

                // count down remaing qr code time
                long millisLeft = code.expires() - System.currentTimeMillis();

                // Only the expiry matters for these codes, so onTick does nothing; when the time
                // runs out, the cached code is cleared and the empty layout is shown.
                countDownTimer = new CountDownTimer(millisLeft, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        presenter.clearCache();
                        resetView();
                    }
                }.start();

                // validate if it's bus or station qr
                // If it's bus, then show bus types, unit and license plate
                // if it's station, then show station name
                if (code.bus() != null) {
                    // bus
                    binding.layoutMobility.busTypes.setText(Objects.requireNonNull(code.bus()).types());
                    binding.layoutMobility.unitName.setText(getString(R.string.busUnit) + Objects.requireNonNull(code.bus()).unit());
                    binding.layoutMobility.licensePlate.setText(getString(R.string.busLicensePlate) + Objects.requireNonNull(code.bus()).licensePlate());
                } else {
                    // station
                    binding.layoutMobility.busTypes.setText("");
                    // The bus type and plate fields were just blanked so that text from a bus
                    // shown earlier does not stay next to the station name.
                    binding.layoutMobility.unitName.setText(getString(R.string.stationName) + Objects.requireNonNull(code.station()).name());
                    binding.layoutMobility.licensePlate.setText("");
                }

                binding.layoutMobility.container.setVisibility(View.VISIBLE);

                setLoading(false);
            } else {

                // Parking-lot codes have no countdown, so any running timer is stopped rather than
                // replaced.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }

                binding.layoutSpotPayment.container.setVisibility(View.GONE);
                binding.layoutEmpty.container.setVisibility(View.GONE);
                binding.layoutMobility.container.setVisibility(View.GONE);
                binding.layoutValet.container.setVisibility(View.GONE);
                binding.layoutToll.statusTollLayout.setVisibility(View.GONE);

                binding.layoutParkingLot.parkingLotName.setText(Objects.requireNonNull(code.parkingLot()).parkingLotName());
                binding.layoutParkingLot.paymentReceipt.setText(getString(R.string.label_payment_receipt, code.qrCode()));
                // The chronometer runs only for a checked-in code whose numeric status is not 2;
                // every other parking-lot code goes to the reset path below.
                if (code.checkIn() != null && Integer.parseInt(code.status()) != 2) {
                    long realTime = System.currentTimeMillis();
                    // Same elapsed-time base as the valet chronometer, counted from the code's
                    // check-in time.
                    long millisLeft2 = realTime - Objects.requireNonNull(code.checkIn()).checkInDate();

                    binding.layoutParkingLot.elapsedTime.setBase(SystemClock.elapsedRealtime() - millisLeft2);
                    binding.layoutParkingLot.elapsedTime.start();
                    binding.layoutParkingLot.container.setVisibility(View.VISIBLE);
                    setLoading(false);
                } else {
                    presenter.clearCache(); // clean cached qr code
                    resetView();
                }


            }

        } else {
            presenter.clearCache(); // clean cached qr code
            resetView();
        }
    }


    /**
     * Reached from the help button in the spot payment layout; its tag suffix differs from the one
     * the error dialog uses.
     */
    public void showContactAlertDialog() {
        String title = "Info";
        String message = this.getString(R.string.label_alerta_contigo_info);
        AlertDialogFragment.newInstance(title, message, null, false)
                .show(getParentFragmentManager(), AlertDialogFragment.TAG + "7");
    }

    /**
     * Routes the bitmap by flag and type: a true valet flag selects the mobility image; otherwise
     * type 1 goes to the parking-lot image, type 4 to the toll QR image and any other type to the
     * valet QR image.
     */
    @Override
    public void showImage(Bitmap img, int type, boolean valet) {
        if (valet) {
            binding.layoutMobility.image.setImageBitmap(img);
        } else {
            if (type == 1) {
                binding.layoutParkingLot.image.setImageBitmap(img);
            } else if (type == 4) {
                binding.layoutToll.qrCodeImage.setImageBitmap(img);
            } else {
                binding.layoutValet.qrCode.setImageBitmap(img);
            }
        }
    }

    /**
     * Also clears the stored valet operation, so the valet activity gets no operation until
     * showValet runs again.
     */
    @Override
    public void resetView() {
        valetOperation = null;
        binding.layoutSpotPayment.container.setVisibility(View.GONE);
        binding.layoutParkingLot.container.setVisibility(View.GONE);
        binding.layoutEmpty.container.setVisibility(View.VISIBLE);
        binding.layoutMobility.container.setVisibility(View.GONE);
        binding.layoutValet.container.setVisibility(View.GONE);
        binding.layoutToll.statusTollLayout.setVisibility(View.GONE);
        setLoading(false);
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    /**
     * Dismisses the loading dialog first, then shows the raw message under the error title.
     */
    @Override
    public void showError(String error) {
        setLoading(false);
        String message = error;
        String title = getString(R.string.title_dialog_error);
        AlertDialogFragment.newInstance(title, message, false, false)
                .show(getParentFragmentManager(), AlertDialogFragment.TAG + "6");
    }

    /**
     * Fills the spot payment layout with zone, paid time, receipt, server time, payment date,
     * expiry and plate, then counts down to expiry.
     */
    @Override
    public void showSpotPayment(final SpotPayment payment) {


        // Any failure, such as a malformed ISO date or a null required field, is logged and the
        // view is reset to the empty layout.
        try {

            setLoading(false);

            binding.layoutParkingLot.container.setVisibility(View.GONE);
            binding.layoutEmpty.container.setVisibility(View.GONE);
            binding.layoutMobility.container.setVisibility(View.GONE);
            binding.layoutValet.container.setVisibility(View.GONE);
            binding.layoutToll.statusTollLayout.setVisibility(View.GONE);

            DateTimeFormatter plainDate = ISODateTimeFormat.dateTimeParser();
            plainDate.withZone(DateTimeZone.getDefault());
            DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
            // The expiry and server time shown on screen are parsed from the payment's ISO strings
            // and printed again with the pattern above.
            LocalDateTime expirationTime = plainDate.parseLocalDateTime(Objects.requireNonNull(payment.expiresISO()));
            plainDate.parseLocalDateTime(Objects.requireNonNull(Formats.formatIsoDateTime(payment.paymentDate())));
            LocalDateTime serverTime = plainDate.parseLocalDateTime(Objects.requireNonNull(payment.serverTimeISO()));

            // The zone is optional: a null zone shows an empty name and also hides the pay and
            // help buttons below.
            binding.layoutSpotPayment.zoneName.setText(payment.zone() != null ? Objects.requireNonNull(payment.zone()).name() : "");
            binding.layoutSpotPayment.spotTime.setText(getString(R.string.label_spot_time, Objects.requireNonNull(payment.paidTime()).toString()));
            binding.layoutSpotPayment.paymentReceipt.setText(payment.paymentReceipt());
            binding.layoutSpotPayment.realTime.setText(getString(R.string.label_real_time, dtf.print(serverTime)));
            binding.layoutSpotPayment.paymentDate.setText(Formats.normalizeIsoDate(payment.paymentDateLocal()));
            binding.layoutSpotPayment.expirationDate.setText(dtf.print(expirationTime));
            binding.layoutSpotPayment.licensePlate.setText(payment.licensePlate());

            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            // Only zone id 79 gets the pay and help buttons; their listeners are set again on each
            // call, which replaces the previous ones.
            if (payment.zone() != null && payment.zone().id() == 79) {
                binding.layoutSpotPayment.payButton.setVisibility(View.VISIBLE);
                binding.layoutSpotPayment.payButton.setOnClickListener(this::onPayClick);
                binding.layoutSpotPayment.helpButton.setVisibility(View.VISIBLE);
                binding.layoutSpotPayment.helpButton.setOnClickListener(this::onHelpClick);
            } else {
                binding.layoutSpotPayment.payButton.setVisibility(View.GONE);
                binding.layoutSpotPayment.helpButton.setVisibility(View.GONE);
            }

            // The countdown uses the server's clock on both sides instead of the device clock, so
            // a wrong phone time does not shift it; for example, an expiry 1800000 ms after
            // serverTime gives a 30-minute countdown.
            long diff = payment.expires() - payment.serverTime();

            countDownTimer = new CountDownTimer(diff, 1000) {
                public void onTick(long millisUntilFinished) {
                    binding.layoutSpotPayment.remainingTime.setText(Formats.formatHoursMinutesSeconds(millisUntilFinished));
                }

                public void onFinish() {
                    // Writes the zero-time text before clearing, because the last onTick can leave
                    // a nonzero value on the label.
                    binding.layoutSpotPayment.remainingTime.setText(getString(R.string.zero_time));
                    presenter.clearPayment();
                }
            }.start();

            binding.layoutSpotPayment.container.setVisibility(View.VISIBLE);
            setLoading(false);
        } catch (Exception e) {
            Timber.e(e);
            resetView();
        }

    }


    /**
     * Required empty constructor
     */
    public StatusFragment() {
    }


    /**
     * Creates the loading dialog once the fragment is attached.
     *
     * @param context context
     */
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Needs a Context, which is why it is built here rather than in the constructor.
        loadingDialog = ProgressDialogs.create(context, R.string.message_loading_data);
    }


    /**
     * Set the layout of this fragment
     *
     * @param inflater           layout inflater
     * @param container          container parent view group
     * @param savedInstanceState This fragment's previous saved state or null
     * @return This fragments root view
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set binding
        binding = FragmentStatusBinding.inflate(inflater, container, false);

        // Activity component on creat view
        ((BaseActivity) requireActivity()).getActivityComponent().injectFragment(this);

        // attach view
        presenter.attachView(this);

        // Set once for each created view; the valet pay button opens the valet activity with the
        // held operation.
        binding.layoutValet.payButton.setOnClickListener(this::onValetClick);

        // request permissions
        if (ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            SessionKeys.disabledFlag = Boolean.TRUE;
        } else {
            permissionLauncher.launch(locationPermissions);
        }

        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Asks for both permissions through the launcher, whose callback starts location
            // updates once a permission is granted.
            permissionLauncher.launch(locationPermissions);
        } else {
            // Permission is already held in this branch, so getLocationProvider builds and starts
            // the manager when there is none yet.
            if (locationManager == null) {
                getLocationProvider();
            }

            locationManager.startLocationUpdates();
        }

        //////////////////////////////////////////////////////////////////////////////////
        // TRACK ANALYTICS EVENT
        analyticsParams = new HashMap<>();
        // The map is rebuilt just above on each view creation, so every screen_view event carries
        // only this page name and timestamp.
        analyticsParams.put("page_name", "Status Screen");
        analyticsParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsTracker.trackEvent(getContext(), "screen_view", analyticsParams, true);
        //////////////////////////////////////////////////////////////////////////////////

        return binding.getRoot();

    }

    /**
     * Cancels the shared timer before the binding is released, because the timer callbacks write
     * through the binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        presenter.detachView();
        binding = null;

        if (locationManager != null) {
            locationManager.stopLocationUpdates();
        }
    }

    /**
     * Repeats the presenter detach, timer cancel and location stop of onDestroyView; the null
     * checks cover a timer or manager that was never created.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        presenter.detachView();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (locationManager != null) {
            locationManager.stopLocationUpdates();
        }
    }

    /**
     * Change visibility state hidden flag and call pause () or resume () respectively
     *
     * @param hiddenFlag new visibility state
     */
    @Override
    public void onHiddenChanged(boolean hiddenFlag) {
        if (hiddenFlag) {
            hidden = true;
            // onPause and onResume are called directly because hiding or showing a fragment does
            // not move it through those lifecycle callbacks.
            onPause();
        } else {
            // Cleared before onResume runs, because onResume reloads only when hidden is false.
            hidden = false;
            onResume();
        }

        // Location updates stop on hide and start again on show.
        if (locationManager != null) {
            if (hiddenFlag) {
                locationManager.stopLocationUpdates();
            } else {
                locationManager.startLocationUpdates();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // The valet chronometer is stopped here; if the reload shows a valet operation without a
        // payment, showValet starts it again from check-in.
        binding.layoutValet.elapsedTimer.stop();
        //  Reload current state when the fragment becomes visible after hidden
        Fragment currentFrag = getParentFragmentManager().findFragmentByTag(StatusFragment.class.getName());

        if (currentFrag != null) {
            Timber.d("Visible: %s", currentFrag.isVisible());
        }

        // The lookup uses the full class name as its tag, so a reload happens only when the
        // fragment was added under that tag and is not hidden.
        if (currentFrag != null && !this.hidden) {
            presenter.loadLatestOperation();
        }
    }

    @Override
    public void showSessionExpired() {
        // Not cancelable, so OK is the only way out; it opens the login screen and ends this
        // activity.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.error_message_expired_session)
                .setMessage(R.string.error_message_invalid_session)
                .setPositiveButton(android.R.string.ok, (di, which) -> navigateToLogin(di, which))
                .setCancelable(false);
        alertDialog.create().show();
    }

    /**
     * On Click Listener for checkout button
     */
    private void onValetClick(View view) {
        startValetActivity();
    }


    /**
     * On Click Listener for pay button in spot payment status
     */
    private void onPayClick(View view) {
        // Passes the fixed code string and the last location from locationCallback to the
        // presenter.
        presenter.readSpotCode("EYIAC", lastLocation);
    }

    /**
     * On Click Listener for help button in spot payment status
     */
    private void onHelpClick(View view) {
        showContactAlertDialog();
    }


    /**
     * Static factory helper method to obtain an instance
     * of this fragment.
     *
     * @return A new instance of fragment StatusFragment.
     */
    public static StatusFragment newInstance() {
        return new StatusFragment();
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        // Same target as showImage with type 1 and a false valet flag.
        binding.layoutParkingLot.image.setImageBitmap(bitmap);
    }

    @Override
    public void openUrl(GeoSek geoSek) {
        UiUtils.openUrl(getContext(), geoSek.url());
    }

    private void startValetActivity() {
        Intent valetIntent = new Intent(requireActivity(), ValetActivity.class);
        // Carries the operation last shown by showValet; after resetView this is null.
        valetIntent.putExtra("valet", valetOperation);
        startActivity(valetIntent);
    }

    private void onLocationChanged(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    /**
     * Kept as a final field so every LocationManager built by getLocationProvider receives the
     * same callback instance.
     */
    private final LocationManager.LocationManagerCallback locationCallback = location -> {
        onLocationChanged(location);
    };

    /**
     * Fine and coarse are requested together; the checks in this class treat either one as enough.
     */
    private final String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * When neither permission is held, it asks through ActivityCompat with request code 34, and
     * that result goes to the activity's onRequestPermissionsResult rather than to
     * permissionLauncher. Otherwise it builds the LocationManager with locationCallback and starts
     * updates.
     */
    private void getLocationProvider() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            ActivityCompat.requestPermissions(requireActivity(), locationPermissions, 34);
        } else {
            locationManager = new LocationManager(requireActivity(), locationCallback);
            locationManager.startLocationUpdates();
        }
    }

    private void navigateToLogin(DialogInterface di, int which) {
        Intent loginIntent = new Intent(requireContext(), LoginWithPhoneActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the whole back stack, so Back cannot return
        // here; finishing the activity then ends it explicitly.
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(loginIntent);
        requireActivity().finish();
    }

    /**
     * Hides the other layouts and shows the toll layout. The printed date and time are the
     * device's current time, not values taken from the toll.
     */
    @Override
    public void showToll(Toll tollData) {

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Counts down to the toll's expiry on the device clock; on finish, the cache is cleared
        // and the empty layout is shown.
        long millisLeft = tollData.expires() - System.currentTimeMillis();

        countDownTimer = new CountDownTimer(millisLeft, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.layoutToll.elapsedTimeChronometer.setText(Formats.formatHoursMinutesSeconds(millisUntilFinished));
            }

            public void onFinish() {
                presenter.clearCache();
                resetView();
            }
        }.start();

        binding.layoutSpotPayment.container.setVisibility(View.GONE);
        binding.layoutParkingLot.container.setVisibility(View.GONE);
        binding.layoutEmpty.container.setVisibility(View.GONE);
        binding.layoutMobility.container.setVisibility(View.GONE);
        binding.layoutValet.container.setVisibility(View.GONE);

        DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd");
        DateTimeFormatter dtf2 = DateTimeFormat.forPattern("HH:mm:ss");
        LocalDateTime localDateTime = new LocalDateTime(new Date(), DateTimeZone.forTimeZone(TimeZone.getDefault()));
        binding.layoutToll.dateValue.setText(dtf.print(localDateTime));
        binding.layoutToll.timeValue.setText(dtf2.print(localDateTime));
        binding.layoutToll.statusTollLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed and before it is created, as the activity result API requires.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                // Stops at the first granted location permission, so the provider is built at most
                // once even when both are granted; denied entries are skipped.
                for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                    if (entry.getKey().equals(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                            entry.getKey().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        if (entry.getValue()) {
                            if (locationManager == null) {
                                getLocationProvider();
                            }
                            break;
                        }

                    }
                }

            });
}
