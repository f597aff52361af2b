/*
 * Runs a camera screen that reads QR codes from CameraX frames with ML Kit and passes each new
 * code, with the last known location, to the injected presenter. The presenter answers through the
 * QrAccessView callbacks. Those callbacks show result dialogs, forward events to the host
 * listener, drive a BarrierController, start BLE parking access or unlock a lock through
 * TTLockClient. The fields busy, scanEnabled and lastScannedQr, together with a five-second
 * cooldown timer, keep one scan in flight, and the OK action of each result dialog clears busy
 * again. The frame of an accepted scan is stored as an encoded image and uploaded once if the
 * presenter's custom data asks for it. Barrier outcomes are reported with a status code to a
 * signed confirm endpoint.
 */
package app.qr;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.BLUETOOTH;
import static android.Manifest.permission.BLUETOOTH_ADMIN;
import static android.Manifest.permission.BLUETOOTH_ADVERTISE;
import static android.Manifest.permission.BLUETOOTH_CONNECT;
import static android.Manifest.permission.BLUETOOTH_SCAN;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.POST_NOTIFICATIONS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.SCHEDULE_EXACT_ALARM;
import static android.Manifest.permission.VIBRATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.location.Location;
import android.media.Image;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.hbb20.CountryCodePicker;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.fenrilio.app.FenrilioApplication;
import com.fenrilio.app.R;
import com.fenrilio.app.ble.ParkingLotBle;
import com.fenrilio.app.data_geosekapp.image_service.ApiImageAdapter;
import com.fenrilio.app.data_geosekapp.image_service.SendImageResponse;
import com.fenrilio.app.data_geosekapp.new_services.ApiAdapterGuest;
import com.fenrilio.app.data_geosekapp.new_services.JalnonexConfirmResponse;
import app.databinding.FragmentQrScanBinding;
import app.core.AppUtils;
import com.fenrilio.app.ui.base.BaseActivity;
import common.AlertDialogFragment;
import com.fenrilio.app.ui.funds.FundsActivity;
import com.fenrilio.app.ui.home.profile.MyCodeActivity;
import com.fenrilio.app.ui.home.profile.ProfileActivity;
import com.fenrilio.app.ui.login.LoginWithPhoneActivity;
import com.fenrilio.app.util.BadgeHelper;
import app.util.Constants;
import com.fenrilio.app.util.UiMessages;
import com.fenrilio.app.util.view.BitmapEncoder;
import com.fenrilio.app.util.view.ConfirmDialog;
import com.fenrilio.app.util.view.ProgressDialogs;
import com.fenrilio.app.util.view.VibratorHelper;
import com.fenrilio.shared.SessionKeys;
import com.fenrilio.shared.model.NotificationCount;
import com.fenrilio.shared.model.parkingLot.BluetoothParameters;
import com.fenrilio.shared.model.parkingLot.SmartQrCode;
import com.fenrilio.shared.model.parkingMeter.Zone;
import com.fenrilio.shared.model.shared.GeoSek;
import com.fenrilio.shared.model.shared.sdk.LocationManager;
import com.fenrilio.shared.model.ttlock.LockObj;
import com.jalnonex.androidapi.BarrierController;
import com.jalnonex.androidapi.BarrierError;
import com.jalnonex.androidapi.BarrierListener;
import com.jalnonex.androidapi.BarrierState;
import com.jalnonex.androidapi.BarrierStatus;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.ControlLockCallback;
import com.ttlock.bl.sdk.entity.ControlLockResult;
import com.ttlock.bl.sdk.entity.LockError;

import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import im.crisp.client.ChatActivity;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import com.google.android.gms.tasks.Task;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import androidx.preference.PreferenceManager;

import io.flutter.plugin.common.MethodChannel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Acts as the presenter's view, the torch listener of the barcode view, the confirm-dialog
 * listener and the BLE listener, so results from all four sources land in this one class and share
 * its scan state.
 */
public class QrScanFragment extends Fragment implements QrAccessView, DecoratedBarcodeView.TorchListener, ConfirmDialog.ConfirmDialogListener, ParkingLotBle.Listener {

    /**
     * Host callbacks for results this screen does not handle itself. onAttach requires the
     * attaching context to implement this interface.
     */
    public interface QrScanListener {
        void onScanCancelled();

        void onSessionStarted(String session, String otp, String countryCode);

        void onZoneSelected(Zone activeZone, Boolean isAuthenticated);

        void onWebUrl(String url);

        void onSmartCodeScanned(SmartQrCode code);

        void onRetryRequested();
    }

    /**
     * Set by newInstance, then replaced in onAttach by the attaching context and cleared in
     * onDetach. This is why the forwarding methods test it for null.
     */
    private QrScanListener listener;


    /**
     * Only stores the listener. onAttach overwrites it with the host context once the fragment is
     * attached.
     */
    public static QrScanFragment newInstance(final Context context, QrScanListener listener) {
        QrScanFragment fragment = new QrScanFragment();
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Filled by the activity component inside onCreateView. It must not be used before that
     * injection call runs.
     */
    @Inject
    QrAccessPresenter presenter;
    private FragmentQrScanBinding binding;
    /**
     * capturedImage holds the encoded frame of the last accepted scan until uploadQrCapture sends
     * it and sets it to null. lockData comes from the last lock handed to onLockReceived.
     */
    private String lockData, capturedImage;

    /**
     * The frame proxy currently held for analysis. It is closed when analysis completes or fails,
     * and also on pause, on destroy and when the fragment is hidden.
     */
    private ImageProxy pendingImage;
    /**
     * Updated by the location callback and passed with every scanned code to the presenter. It
     * stays null until the first location fix arrives.
     */
    private Location lastLocation;
    /**
     * Kept by startBleAccess so the check-in or check-out call can be made after the BLE result
     * arrives. The error dialogs reset them to null.
     */
    private String bleId, bleQrCode, bleCheckInDate, bleCheckOutDate;
    /**
     * Raw value of the scan in progress. Barrier callbacks send a confirmation only while it is
     * non-null, and confirmAccess sends it as the "qr" field.
     */
    private String pendingId;
    private LocationManager locationManager;
    private BarrierController barrierClient;
    private BarrierListener barrierCallback;
    private String lockMac;
    public Animation blinkAnimation;
    private ReviewManager reviewManager;
    private ReviewInfo reviewInfo;
    Camera camera;
    private SharedPreferences preferences;
    private ProgressDialog loadingDialog;
    private ProgressDialog barrierDialog;
    private ProgressDialog notificationDialog;
    /**
     * While true, processFrame closes incoming frames without analysing them and scanBarcodes
     * ignores codes. It is set when a result is being handled and cleared by dialog actions,
     * resetScan or the loading helpers.
     */
    private boolean busy = false;
    private boolean flashOn = false;
    /**
     * Cleared on each accepted scan and set again only when the cooldown timer finishes, so at
     * most one code is accepted every five seconds.
     */
    private boolean scanEnabled = true;
    private String lastMessage = "";
    /**
     * Chooses, when the barrier connects, between the connecting dialog and an error dialog. It is
     * copied from startBarrier.
     */
    private Boolean openBarrier = false;
    /**
     * Status sent by confirmAccess. Each barrier outcome sets it just before confirming, and both
     * network callbacks reset it to "".
     */
    private String lastResultCode = "";
    /**
     * Barrier opening id given by startBarrier and sent as "id_open". onResume resets it to "".
     */
    private String openId = "";
    private Integer notificationCount = 0;
    private Boolean ttlockEnabled = false;
    private String lockMessage = "";

    /**
     * The code last accepted. A frame carrying the same value is not handled again until this is
     * cleared by a reset or set to "" by the cooldown timer.
     */
    public String lastScannedQr = null;
    public boolean qrDetected = false;
    public View blinkView;
    /**
     * The default adapter is null on devices without Bluetooth. startBleAccess checks for that
     * case before using it.
     */
    private final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    private Boolean visibleToUser = true;
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. The callback starts the camera when CAMERA is granted and creates the
     * location manager once either location permission is granted.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
               for(Map.Entry<String, Boolean> entry : result.entrySet()){
                   if(entry.getKey().equals(CAMERA) && entry.getValue()){
                       startCamera();
                   }
                   if(entry.getKey().equals(ACCESS_FINE_LOCATION) || entry.getKey().equals(ACCESS_COARSE_LOCATION)){
                       if(entry.getValue()){
                           if(locationManager == null){
                               getLocationProvider();
                           }
                           // Stops looking at further entries after the first granted location
                           // permission, since one grant is enough to build the location manager.
                           break;
                       }
                   }
               }
            });
    /**
     * Requested together in one launch. The grant callback looks at CAMERA and the two location
     * entries only.
     */
    private final String[] permissions = {
            CAMERA,
            BLUETOOTH,
            BLUETOOTH_SCAN,
            ACCESS_FINE_LOCATION,
            ACCESS_COARSE_LOCATION,
            BLUETOOTH_ADVERTISE,
            BLUETOOTH_CONNECT,
            BLUETOOTH_ADMIN,
            SCHEDULE_EXACT_ALARM,
            WRITE_EXTERNAL_STORAGE,
            READ_EXTERNAL_STORAGE,
            POST_NOTIFICATIONS,
            VIBRATE,
    };

    /**
     * Keeps the newest fix in lastLocation, which the next scan sends to the presenter.
     */
    private final LocationManager.LocationManagerCallback locationCallback = this::onLocationChanged;

    // Blocks new scans for five seconds after a QR code was handled
    private final CountDownTimer scanCooldownTimer = new CountDownTimer(5000, 1000) {

        // Ticks once per second over the 5000 ms window and only logs the remaining time.
        public void onTick(long millisUntilFinished) {
            Timber.d("Timer tick, wait: %s", millisUntilFinished);
        }

        // Setting lastScannedQr to "" lets the same code be accepted again once the five seconds
        // have passed.
        public void onFinish() {
            Timber.d("Timer done, allow qr scanning again");
            lastScannedQr = "";
            scanEnabled = true;
        }
    };

    /**
     * Uploads the pending capture before handing the retry to the host. It also resets the flash
     * icon.
     */
    @Override
    public void onRetry() {
        uploadQrCapture();
        if (listener != null) {
            listener.onRetryRequested();
        }
        onTorchOff();
    }

    /**
     * Any host that does not implement QrScanListener fails here with a RuntimeException, so the
     * fragment can only live inside such an activity.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof QrScanListener) {
            listener = (QrScanListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Resets the session flag that onCreateView and ensureCameraPermission use to decide between
     * the system permission request and the settings dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        SessionKeys.enabledFlag = false;

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items added by the activity or other fragments so that only this screen's menu is
        // shown.
        menu.clear();
        inflater.inflate(R.menu.menu_my_qr_code, menu);

    }



    /**
     * The order matters here. Injection has to run before the presenter is touched. attachView has
     * to run before loadWallet so the balance reaches this view. The dialogs have to exist before
     * any presenter callback can show them.
     */
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentQrScanBinding.inflate(inflater, container, false);

        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        VibratorHelper.initialize(getContext());
        ((BaseActivity) requireActivity()).getActivityComponent().injectFragment(this);
        initReviewManager();

        // Sends the presenter's session token to the application's cached Flutter engine on the
        // "dev.flutter.module/token" channel. The Flutter screen opened by onFlutterClick then has
        // it. The static engine must already exist.
        FlutterEngine flutterEngine = FenrilioApplication.flutterEngine;
        MethodChannel channel = new MethodChannel(flutterEngine.getDartExecutor(), "dev.flutter.module/token");

        channel.invokeMethod("x-token", presenter.getSessionToken());

        presenter.attachView(this);

        loadingDialog = ProgressDialogs.create(requireActivity(), R.string.message_loading_data);
        barrierDialog = ProgressDialogs.create(requireActivity(), R.string.message_loading_barrier);
        notificationDialog = ProgressDialogs.create(requireActivity(), R.string.message_loading_notifications);

        // The scanner line blinks continuously as a visual cue. The animation is not tied to
        // whether frames are being analysed.
        blinkView = binding.scannerLine;
        blinkAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
        blinkView.startAnimation(blinkAnimation);

        binding.flashButton.setOnClickListener(this::onFlashClick);
        binding.secondaryButton.setOnClickListener(this::onFundsClick);

        // Integer.parseInt throws if the presenter's country code is not numeric. onPause and
        // onResume use the same call.
        binding.countryCodePicker.setCountryForPhoneCode(Integer.parseInt(presenter.getCountryCode()));
        binding.qrScanButton.setOnClickListener(this::onFlutterClick);
        // Opening the picker's own dialog is intercepted: the dialog is closed at once and the
        // profile screen opens instead, so the country is changed there.
        binding.countryCodePicker.setDialogEventsListener(new CountryCodePicker.DialogEventsListener() {
            @Override
            public void onCcpDialogOpen(Dialog dialog) {
                dialog.dismiss();
                final var intent = new Intent(requireContext(), ProfileActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCcpDialogDismiss(DialogInterface dialog) {

            }

            @Override
            public void onCcpDialogCancel(DialogInterface dialog) {

            }
        });
        binding.helpButton.setOnClickListener(this::onChatClick);

        presenter.loadWallet();

        // With the camera granted, ensureCameraPermission checks again and shows nothing. Without
        // it, the settings dialog is shown if either session flag is set, and otherwise the system
        // request runs.
        if (ContextCompat.checkSelfPermission(requireActivity(), CAMERA) == PackageManager.PERMISSION_GRANTED) {

                ensureCameraPermission();

        }else if(SessionKeys.disabledFlag || SessionKeys.enabledFlag){
            showPermissionDialog();
        } else {
            permissionLauncher.launch(permissions);
        }

        // A second pass asks again when the camera is granted but location or storage is missing.
        // In every other case, including a denied camera, it sets disabledFlag so the next
        // creation of this screen shows the settings dialog.
        if (ContextCompat.checkSelfPermission(requireActivity(), CAMERA) == PackageManager.PERMISSION_GRANTED &&
                (ContextCompat.checkSelfPermission(requireActivity(), ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireActivity(), ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireActivity(), WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireActivity(), READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED))
        {
            permissionLauncher.launch(permissions);
        } else {
            SessionKeys.disabledFlag = true;
        }


        return binding.getRoot();
    }

    /**
     * Non-cancelable dialog. Its positive button opens the app's system settings page and finishes
     * the activity; its negative button only closes the dialog.
     */
    public void showPermissionDialog() {
        new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.permissions_general)
                .setMessage(R.string.permission_denied)
                .setPositiveButton(R.string.activate_permissions, this::openAppSettings)
                .setNegativeButton(R.string.ignore_message, QrScanFragment::dismissDialog)
                .setCancelable(false)
                .create()
                .show();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Opens the details page for the fixed package name, then finishes the host activity, so the
     * user comes back to a fresh start after changing permissions.
     */
    private void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromParts("package", "com.fenrilio.app", null);
        intent.setData(uri);
        startActivity(intent);
        requireActivity().finish();
    }


    /**
     * Releases what the fragment still holds: the presenter's view reference, any frame not yet
     * closed, and location updates.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        if (pendingImage != null) {
            pendingImage.close();
        }
        if (this.locationManager != null){
            this.locationManager.stopLocationUpdates();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Any failure while tearing down is recorded as a Crashlytics custom key instead of being
     * thrown. super.onDestroyView still runs either way.
     */
    @Override
    public void onDestroyView(){
        try {
            if (this.locationManager != null){
                this.locationManager.stopLocationUpdates();
            }
            binding = null;
        } catch (Throwable err) {
            final var crash = new CustomKeysAndValues.Builder().putString("onDestroyView", err.toString()).build();
            FirebaseCrashlytics.getInstance().setCustomKeys(crash);
        }
        super.onDestroyView();
    }

    /**
     * Clearing the listener stops later presenter or SDK callbacks from reaching a host the
     * fragment is no longer attached to.
     */
    @Override
    public void onDetach(){
        super.onDetach();
        listener = null;
        presenter.detachView();
    }

    /**
     * The framework passes true when the fragment becomes hidden. In that case scanning is blocked
     * through visibleToUser and all scan state is dropped. When the fragment is shown again, the
     * camera is bound once more and the notification count is reloaded.
     */
    @Override
    public void onHiddenChanged(boolean visible){
        super.onHiddenChanged(visible);
        if(visible){
            visibleToUser = !visible;
            if(pendingImage != null) {
                pendingImage.close();
            }
            this.pendingId = null;
            lastScannedQr = null;
            this.presenter.clearLastQr();
        } else {
            visibleToUser = true;
            startCamera();
            presenter.loadNotificationCount();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Only the my-code item opens a screen. Every item is still reported as handled by
        // returning true.
        if (item.getItemId() == R.id.action_go_to_my_qr_code) {
            startActivity(new Intent(getContext(), MyCodeActivity.class));
        }
        return true;
    }


    /**
     * Location updates stop while the screen is not in front. A held frame is closed so CameraX is
     * not left waiting on it.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.countryCodePicker.setCountryForPhoneCode(Integer.parseInt(presenter.getCountryCode()));
        if (this.locationManager != null){
            this.locationManager.stopLocationUpdates();
        }
        if(pendingImage != null) {
            pendingImage.close();
        }
    }

    /**
     * Rebinds the camera and reloads the wallet on every resume. Location updates start only when
     * at least one location permission is granted; otherwise the request is made with code 34 and
     * the method returns early.
     */
    @Override
    public void onResume() {
        openId = "";
        super.onResume();
        binding.countryCodePicker.setCountryForPhoneCode(Integer.parseInt(presenter.getCountryCode()));
        startCamera();
        presenter.loadWallet();
        if (ContextCompat.checkSelfPermission(requireContext(), ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), permissions, 34);
            return;
        }
        // The permission check above guarantees that getLocationProvider assigns the manager here,
        // so the next line does not run on null.
        if(locationManager == null){
            getLocationProvider();
        }
        this.locationManager.startLocationUpdates();
    }

    /**
     * Builds a new location manager on each start when permission allows. onResume then starts
     * updates on it.
     */
    @Override
    public void onStart() {
        super.onStart();
        getLocationProvider();
    }



    /**
     * Frames arriving while busy are closed at once so the camera can deliver newer ones.
     * Otherwise the frame stays in pendingImage until the ML Kit task completes or fails.
     */
    private void processFrame(final InputImage image, final ImageProxy proxy, final Image mediaImage) {
        pendingImage = proxy;

        if (busy) {
            proxy.close();
            pendingImage = null;
            return;
        }
        final Task<List<Barcode>> task = BarcodeScanning.getClient().process(image);
        // The camera image is passed along with the barcodes so the frame that produced an
        // accepted code can be captured as a bitmap.
        task.addOnSuccessListener(barcodes -> {
            scanBarcodes(mediaImage, barcodes);
        }).addOnCompleteListener(this::closePendingImage)
                .addOnFailureListener(this::onImageProcessingError);
    }

    /**
     * Runs on the main executor set in bindCamera, which is why the busy and pendingImage fields
     * are read and written without locking.
     */
    private void onImageAvailable(final ImageProxy imageProxy) {
        final Image mediaImage = imageProxy.getImage();
        if (mediaImage != null) {
            final InputImage image = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());
            processFrame(image, imageProxy, mediaImage);
        }
    }

    /**
     * Runs after success and after failure, so each analysed frame is released and the next one
     * can be delivered.
     */
    private void closePendingImage(final Task<List<Barcode>> task) {
        if (pendingImage != null) {
            pendingImage.close();
            pendingImage = null;
        }
    }

    private void onImageProcessingError(final Exception e) {
        if (pendingImage != null) {
            pendingImage.close();
            pendingImage = null;
        }
        Log.e("QRCode", "Failed to process image: " + e.getMessage());
    }

    /**
     * Builds one array holding the whole Y plane, then the V plane, then the U plane, and treats
     * it as NV21. It compresses that to a JPEG at quality 100 and decodes it back as an ARGB_8888
     * bitmap. A 640x480 frame whose Y plane has row stride 640 contributes 307200 luma bytes at
     * the start. Any format other than YUV_420_888 throws IllegalArgumentException.
     */
    private Bitmap imageToBitmap(final Image image) {
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            throw new IllegalArgumentException("Expected YUV_420_888 format");
        }

        final var planes = image.getPlanes();

        final var yBuffer = planes[0].getBuffer();
        final var uBuffer = planes[1].getBuffer();
        final var vBuffer = planes[2].getBuffer();

        final var ySize = yBuffer.remaining();
        final var uSize = uBuffer.remaining();
        final var vSize = vBuffer.remaining();

        // Sized from the bytes left in each buffer, so row padding in the planes is copied as it
        // is.
        byte[] nv21 = new byte[ySize + uSize + vSize];

        yBuffer.get(nv21, 0, ySize);
        vBuffer.get(nv21, ySize, vSize);
        uBuffer.get(nv21, ySize + vSize, uSize);

        final var width = image.getWidth();
        final var height = image.getHeight();

        final var yuvImage = new YuvImage(nv21, ImageFormat.NV21, width, height, null);

        final var out = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, width, height), 100, out);

        final var imageBytes = out.toByteArray();
        final var options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
    }

    /**
     * A code is accepted only if it differs from lastScannedQr, nothing is busy, the cooldown has
     * passed, the presenter allows scanning and the fragment is visible. For example, scanning "A"
     * sets lastScannedQr to "A", sends it to the presenter and starts the cooldown. Another "A"
     * frame within five seconds is then skipped.
     */
    private void scanBarcodes(final Image mediaImage, final List<Barcode> barcodes) {

        for (final var barcode : barcodes) {
            final String rawValue = barcode.getRawValue();

            if (!TextUtils.equals(rawValue, lastScannedQr) && !busy && scanEnabled && presenter.isScanEnabled() && visibleToUser) {
                lastScannedQr = rawValue;
                pendingId = rawValue;
                Log.d("QRCode", "QR Code detected: " + rawValue);
                VibratorHelper.vibrate(50, 30);
                scanEnabled = false;

                // The last known location is sent with the code and may be null before the first
                // fix.
                presenter.handleQrScan(rawValue, this.lastLocation);
                scanCooldownTimer.start();

                // The bitmap is taken after the presenter call, from the same frame. It is kept as
                // an encoded string for uploadQrCapture.
                final var bitmap = imageToBitmap(mediaImage);

                capturedImage = BitmapEncoder.encodeBitmap(bitmap);
                Timber.e(capturedImage);
            }
            // Also true right after a code was accepted above, because lastScannedQr has just been
            // set to that value. So the presenter's last-QR memory is cleared on every frame
            // carrying the current code.
            if(rawValue != null && rawValue.equals(lastScannedQr)){
                this.presenter.clearLastQr();
            }
        }
    }



    /**
     * Binding is deferred to the provider future's listener on the main thread. Any exception
     * while starting that chain is shown as a camera error dialog.
     */
    private void startCamera() {
        try {
            final var cameraExecutor = Executors.newSingleThreadExecutor();
            final var cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());

            cameraProviderFuture.addListener(this ::retryCameraBind, ContextCompat.getMainExecutor((requireContext())));
        } catch (final Exception exception) {
            showError("Parece que la camara no esta funcionando correctamente, intenta nuevamente.");
        }
    }

    /**
     * Called once the provider future has finished, so get() returns without waiting. Execution or
     * interruption errors show the same camera error.
     */
    private void retryCameraBind(){
        final ProcessCameraProvider cameraProvider;

        try {
            cameraProvider = (ProcessCameraProvider) ProcessCameraProvider.getInstance(requireContext()).get();
            bindCamera(cameraProvider);
        } catch (final ExecutionException | InterruptedException e) {
            showError("Parece que la camara no esta funcionando correctamente, intenta nuevamente.");
        }
    }

    /**
     * unbindAll first drops earlier use cases. startCamera runs on resume, on show and on
     * permission grant, and each new binding replaces the old one instead of adding to it.
     */
    private void bindCamera(@NonNull final ProcessCameraProvider cameraProvider) {
        cameraProvider.unbindAll();

        final Preview preview = new Preview.Builder().build();

        // In CameraX, lens facing 1 is the back camera and backpressure strategy 0 keeps only the
        // latest frame, so stale frames are dropped while one is being analysed.
        final var cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(1)
                .build();

        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());

        final ImageAnalysis imageAnalyzer = new ImageAnalysis.Builder()
                .setBackpressureStrategy(0)
                .build();

        imageAnalyzer.setAnalyzer(ContextCompat.getMainExecutor(getContext()), this::onImageAvailable);

        // The binding follows this fragment's lifecycle, and the returned camera is what
        // toggleFlash uses for the torch.
        camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalyzer);
    }


    String sekProviderName = "GeoSek";

    /**
     * Sets busy and clears the scan state before branching. A URL containing "openExternal" goes
     * to an external viewer. Any other URL goes to the host, and scanning is reset 2.5 s later.
     * Without a URL, a message containing "Error" shows an error dialog that clears busy; any
     * other message shows a success dialog whose OK asks for a review.
     */
    @Override
    public void handleGeoSekResponse(final GeoSek sek) {
        uploadQrCapture();
        busy = true;
        pendingId = null;
        lastScannedQr = null;
        if (sek.url() != null) {
            if(sek.url().contains("openExternal")){
                setLoadingVisible(true);
                Uri webpage = Uri.parse(sek.url());
                final Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                // When no activity can open the URL, or starting it throws, busy and the loading
                // dialog are cleared through clearBusyAfterNoBrowser. In the throwing case this
                // happens only after the user accepts the no-browser dialog.
                if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                    try {
                        this.startActivity(intent);
                        setLoadingVisible(false);
                    } catch (Throwable err) {
                        final Runnable OKAction = this::clearBusyAfterNoBrowser;
                        VibratorHelper.vibrate(900, 150);
                        final var newDialogFragment = AlertDialogFragment.newInstance(
                                getString(R.string.title_dialog_qr_scanned),
                                getString(R.string.no_browser),
                                false,
                                false
                        );
                        newDialogFragment.setPositiveAction(OKAction);
                        newDialogFragment.show(getParentFragmentManager(), AlertDialogFragment.TAG + "3");
                    }
                } else {
                    clearBusyAfterNoBrowser();
                }
            }else {
                listener.onWebUrl(sek.url());
                // The 2.5 s delay keeps busy set while the host opens the page, so frames arriving
                // in that time are discarded.
                new Handler().postDelayed(this::resetScan, 2500);
            }
        } else {

            if (sek.message().contains("Error")) {
                final Runnable OKAction = this::clearBusyAfterMessage;
                VibratorHelper.vibrate(900, 150);
                final var newDialogFragment = AlertDialogFragment.newInstance(
                        getString(R.string.title_dialog_qr_scanned),
                        sek.message(),
                        false,
                        false
                );
                newDialogFragment.setPositiveAction(OKAction);
                newDialogFragment.show(getParentFragmentManager(), AlertDialogFragment.TAG + "3");

            } else {
                final Runnable OKAction = this::requestReview;
                VibratorHelper.vibratePattern(Constants.VIBRATE_PATTERN, -1);
                final var newDialogFragment = AlertDialogFragment.newInstance(
                        getString(R.string.title_dialog_qr_scanned), sek.message(),
                        true,
                        false
                );
                newDialogFragment.setPositiveAction(OKAction);
                newDialogFragment.show(getParentFragmentManager(), AlertDialogFragment.TAG + "3");
            }
        }
    }

    private void clearBusyAfterNoBrowser() {
        setLoadingVisible(false);
        busy = false;
    }

    private void clearBusyAfterMessage() {
        busy = false;
    }

    /**
     * Writes the balance into the primary button's formatted string. The phone argument is not
     * shown.
     */
    @Override
    public void showBalance(final String phone, final String balance) {
        binding.buttonPrimary.setText(getString(R.string.balance_fenrilio, balance));
    }

    private void onChatClick(View view) {
        openChat();
    }

    private void openChat() {
        startActivity(new Intent(getContext(), ChatActivity.class));
    }


    /**
     * Hides the notification badge before opening the Flutter screen on the cached engine
     * identified by ENGINE_ID.
     */
    private void onFlutterClick(View view) {
        binding.badgeText.setVisibility(View.GONE);
        this.startActivity(
                FlutterActivity.withCachedEngine(FenrilioApplication.ENGINE_ID).build(requireContext().getApplicationContext())
        );
    }

    private void onFundsClick(View view) {
        openFunds();

    }

    public void openFunds() {
        startActivity(new Intent(requireContext(), FundsActivity.class));
    }

    private void onFlashClick(View view) {
        toggleFlash();
    }

    /**
     * Shows the settings dialog only when the camera is still denied and the session's enabled
     * flag is not set.
     */
    private void ensureCameraPermission() {

        if (ContextCompat.checkSelfPermission(requireContext(),
                CAMERA) != PackageManager.PERMISSION_GRANTED && !SessionKeys.enabledFlag) {
            showPermissionDialog();
        }
    }

    /**
     * Both outcomes of the review flow clear busy, and a missing ReviewInfo clears it at once.
     * Every success dialog that uses this as its OK action therefore ends up re-enabling scanning.
     */
    public void requestReview() {

        if (reviewInfo != null) {
            final Task<Void> flow = reviewManager.launchReviewFlow(requireActivity(), reviewInfo);
            flow.addOnCompleteListener(this ::onReviewFlowFinished);
        } else {
            busy = false;
        }
    }

    private void onReviewFlowFinished(final Task<Void> task) {
        if (task.isSuccessful()) {
            busy = false;
            Timber.e("isSuccessful");
        } else {
            busy = false;
        }
    }

    private void clearBusyAfterFailure() {
        busy = false;
    }

    /**
     * Stores the ReviewInfo loaded at view creation. On failure the field stays null, and
     * requestReview then only clears busy.
     */
    private void onReviewInfoLoaded(final Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            reviewInfo = task.getResult();
        } else {
            Timber.e("No Review Successful");
        }
    }

    /**
     * Flips the torch only on devices reporting a flash. camera stays null until bindCamera has
     * run, and the catch logs the NullPointerException a tap before that raises.
     */
    private void toggleFlash() {
        try
        {
            if (requireContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                flashOn = !flashOn;
                camera.getCameraControl().enableTorch(flashOn);
                if(flashOn) onTorchOn();
                else onTorchOff();
            }
        }
        catch (final NullPointerException e) {
            Timber.e(e);
        }
    }

    /**
     * Changes only the flash button icon. It does not switch the torch itself.
     */
    @Override
    public void onTorchOff() {
        binding.flashButton.setImageResource(R.drawable.baseline_flash_off_24);
    }

    @Override
    public void onTorchOn() {
        binding.flashButton.setImageResource(R.drawable.baseline_flash_on_24);
    }

    /**
     * Showing the loading dialog also blocks scanning, and hiding it unblocks scanning. setLoading
     * below behaves the same way.
     */
    @Override
    public void setLoadingVisible(boolean visible) {
        if (visible) {
            busy = true;
            loadingDialog.show();
        } else {
            busy = false;
            loadingDialog.dismiss();
        }
    }

    /**
     * Counts above nine are shown as "9+". For example, 12 shows "9+", 3 shows "3", and 0 hides
     * the badge. The launcher badge helper receives the exact count.
     */
    @Override
    public void showNotificationCount(final NotificationCount notificationCount) {
        this.notificationCount = notificationCount.getCount();

        if (notificationCount.getCount() > 0) {
            BadgeHelper.update(getContext(), R.drawable.outline_notifications_24_2, this.notificationCount);
            if (notificationCount.getCount() > 9) {
                binding.badgeText.setText("9+");
            } else {
                binding.badgeText.setText(String.valueOf(notificationCount.getCount()));
            }
            binding.badgeText.setVisibility(View.VISIBLE);
        } else {
            binding.badgeText.setVisibility(View.GONE);
        }

    }

    /**
     * Cannot be dismissed without pressing OK, which clears the task and opens phone login.
     */
    @Override
    public void showSessionExpired() {
        new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.error_message_expired_session)
                .setMessage(R.string.error_message_invalid_session)
                .setPositiveButton(android.R.string.ok, this::goToLogin)
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * The clear-task and new-task flags remove every screen of the current task, so back does not
     * return to this one.
     */
    private void goToLogin(DialogInterface dialog, int which) {
        Intent intent = new Intent(requireContext(), LoginWithPhoneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        requireActivity().finish();
    }

    /**
     * Blocks scanning and drops the scan state while the dialog is up. The dialog's OK clears busy
     * again. Any pending capture is uploaded first.
     */
    @Override
    public void showErrorResource(final int resourceString) {
        busy = true;
        pendingId = null;
        lastScannedQr = null;
        uploadQrCapture();
        final Runnable OKAction = this::clearBusyAfterError;

        final var newDialogFragment = AlertDialogFragment.newInstance(
                getString(R.string.title_dialog_error),
                getString(resourceString),
                false,
                false
        );
        newDialogFragment.setPositiveAction(OKAction);
        newDialogFragment.show(getParentFragmentManager(), AlertDialogFragment.TAG + "4");
    }

    private void clearBusyAfterError() {
        busy = false;
    }

    /**
     * Same flow as showErrorResource but for a ready-made message, plus a long vibration. The
     * camera start failures also end up here.
     */
    @Override
    public void showError(final String message) {
        busy = true;
        pendingId = null;
        lastScannedQr = null;
        uploadQrCapture();
        final Runnable OKAction = this::clearBusyAfterFailure;
        VibratorHelper.vibrate(900, 150);

        final var newDialogFragment = AlertDialogFragment.newInstance(
                getString(R.string.title_dialog_error),
                message,
                false,
                false
        );
        newDialogFragment.setPositiveAction(OKAction);
        newDialogFragment.show(getParentFragmentManager(), AlertDialogFragment.TAG + "4");
    }

    /**
     * Unlike the other result dialogs, this does not clear lastScannedQr. The same code stays
     * blocked until the cooldown sets it to "".
     */
    @Override
    public void showCheckedIn() {
        busy = true;
        pendingId = null;
        uploadQrCapture();

        final Runnable OKAction = this::clearBusyAfterCheckedIn;
        VibratorHelper.vibratePattern(Constants.VIBRATE_PATTERN, -1);

        final var newDialogFragment = AlertDialogFragment.newInstance(
                getString(R.string.title_dialog_qr_scanned), getString(R.string.message_checked_in),
                true,
                false
        );
        newDialogFragment.setPositiveAction(OKAction);
        newDialogFragment.show(getParentFragmentManager(), AlertDialogFragment.TAG + "1");
    }

    private void clearBusyAfterCheckedIn() {
        busy = false;
    }

    /**
     * Clears the presenter's last QR as well. OK goes through requestReview, which clears busy
     * when the review flow ends.
     */
    @Override
    public void showCheckedOut() {
        busy = true;
        pendingId = null;
        lastScannedQr = null;
        this.presenter.clearLastQr();
        final Runnable OKAction = this::requestReview;
        uploadQrCapture();
        VibratorHelper.vibratePattern(Constants.VIBRATE_PATTERN, -1);

        final var newDialogFragment = AlertDialogFragment.newInstance(
                getString(R.string.title_dialog_qr_scanned),
                getString(R.string.message_checked_out),
                true,
                false
        );
        newDialogFragment.setPositiveAction(OKAction);
        newDialogFragment.show(getParentFragmentManager(), AlertDialogFragment.TAG + "2");
    }

    /**
     * Returns every piece of scan state to idle so the next distinct frame can be accepted.
     * scanEnabled is left to the cooldown timer.
     */
    @Override
    public void resetScan() {
        busy = false;
        pendingId = null;
        lastScannedQr = null;
        this.presenter.clearLastQr();
    }

    /**
     * cancelScan, selectZone and handleSessionStarted all upload the pending capture, forward to
     * the host if attached and reset the flash icon. None of them clears busy.
     */
    @Override
    public void cancelScan() {
        uploadQrCapture();
        if (listener != null) {
            listener.onScanCancelled();
        }
        onTorchOff();
    }

    @Override
    public void selectZone(final Zone zone, final Boolean authenticated) {
        uploadQrCapture();
        if (listener != null) {
            listener.onZoneSelected(zone, authenticated);
        }
        onTorchOff();
    }

    @Override
    public void handleSessionStarted(final String session, final String userId, final String countryCode) {
        uploadQrCapture();
        if (listener != null) {
            listener.onSessionStarted(session, userId, countryCode);
        }
        onTorchOff();
    }

    /**
     * A null code does nothing, so busy keeps whatever value it had. Otherwise the host gets the
     * code and scanning resets 2.5 s later.
     */
    @Override
    public void handleSmartCode(final SmartQrCode smartQrCode) {
        uploadQrCapture();
        if (smartQrCode != null) {
            listener.onSmartCodeScanned(smartQrCode);
            new Handler().postDelayed(this::resetScan, 2500);
        }
    }

    /**
     * Shows the message and resets at once, since there is no dialog action to wait for.
     */
    @Override
    public void showMessage(final String message) {
        UiMessages.show(requireContext(), message);
        resetScan();
    }

    @Override
    public void onAccept() {
        resetScan();
    }

    /**
     * Targets a single app package with a plain-text share. When it is not installed, the user
     * sees a label saying so and scanning is reset through showMessage.
     */
    @Override
    public void openWhatsAppMessage(final String message) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            startActivity(intent);
            resetScan();
        } catch (ActivityNotFoundException e) {
            showMessage(getString(R.string.wa_not_installed_label));
        }
    }

    /**
     * Calls open() on the controller. It is used by the positive action of the connecting dialog.
     */
    private void disconnectBarrier() {
        this.barrierClient.open();
    }

    /**
     * Called when the confirm dialog is cancelled. Everything about the current scan is dropped so
     * another code can be read.
     */
    @Override
    public void onCancel() {
        this.busy = false;
        this.pendingId = null;
        this.lastScannedQr = null;
        this.presenter.clearLastQr();

    }

    /**
     * Negative action of the connecting dialog. It sets status "4" and confirms only while a scan
     * is pending. pendingId is cleared before confirmAccess reads it.
     */
    private void cancelBarrierOpen() {
        busy = false;
        lastResultCode = "4";
        if (!lastResultCode.equals("") && pendingId != null) {
            pendingId = null;
            lastScannedQr = null;
            this.presenter.clearLastQr();
            confirmAccess(openId);
        }
    }

    /**
     * Stores the opening id, message and open flag, shows loading, and builds a BarrierController
     * whose listener turns each barrier event into a dialog plus, while a scan is pending, a
     * status confirmation.
     */
    @Override
    public void startBarrier(final String guestKey, final Boolean openBarrier, final String message, final String openId) {
        this.openId = openId;
        setLoading(true);
        this.openBarrier = openBarrier;
        this.lastMessage = message;
        this.barrierCallback = new BarrierListener() {
            // When the connection is made, loading ends and either the connecting dialog or an
            // error dialog shows the stored message. The message is then emptied, so it is shown
            // only once.
            @Override
            public void onConnected() {
                setLoading(false);

                if (QrScanFragment.this.openBarrier) {
                    showBarrierConnecting(lastMessage);
                } else {
                    showBarrierError(lastMessage);
                }
                lastMessage = "";
            }

            @Override
            public void onDisconnected() {
                presenter.clearLastQr();
            }

            @Override
            public void onBatteryLevel(final int percent) {
                Log.e("BarrierBattery", String.valueOf(percent));
            }

            // A disconnect only drops the scan state. Any other error reports status "6" if a scan
            // is pending and an opening id is set, then shows the error text.
            @Override
            public void onError(final BarrierError error) {
                setLoadingVisible(false);
                if (error != BarrierError.DEVICE_DISCONNECTED) {
                    lastResultCode = "6";

                    if (!lastResultCode.equals("") && pendingId != null && !TextUtils.isEmpty(QrScanFragment.this.openId)) {
                        confirmAccess(QrScanFragment.this.openId);
                        pendingId = null;
                        lastScannedQr = null;
                        presenter.clearLastQr();
                    }
                    // The dialogs clear pendingId, so each one shows after the result is reported.
                    showBarrierError(error.toString());
                } else {
                    pendingId = null;
                    lastScannedQr = null;
                    presenter.clearLastQr();
                }
            }

            @Override
            public void onStatusUpdated(final BarrierStatus barrierStatus) {
                Log.e("BarrierStatus", barrierStatus.toString());
            }

            // LOWERING is ignored. LOWERED reconnects, reports status "5", uploads the capture and
            // shows a success dialog. Any other state reports status "6" and shows an error ending
            // with the state's name.
            @Override
            public void onPositionChanged(final BarrierState barrierState) {
                if (barrierState == BarrierState.LOWERED || barrierState == BarrierState.LOWERING) {
                    if (barrierState == BarrierState.LOWERED) {
                        setLoading(false);
                        VibratorHelper.vibratePattern(Constants.VIBRATE_PATTERN, -1);
                        barrierClient.connect();
                        lastResultCode = "5";

                        if (lastResultCode != "" && pendingId != null) {
                            confirmAccess(QrScanFragment.this.openId);
                            uploadQrCapture();
                        }
                        showErrorDialog(R.string.title_message_barrier, R.string.message_lowered_barrier, true, false);
                    }
                } else {
                    setLoading(false);
                    lastResultCode = "6";

                    if (lastResultCode != "" && pendingId != null) {
                        confirmAccess(QrScanFragment.this.openId);
                        pendingId = null;
                        lastScannedQr = null;
                    }
                    showBarrierError(getString(R.string.action_could_not_performed) + barrierState);
                }
            }
        };

        // The listener above has to be assigned before the controller is built, because the
        // controller receives it here and reports events through it once the guest key is loaded.
        barrierClient = new BarrierController(this.barrierCallback);
        barrierClient.loadGuestKey(guestKey);
    }

    /**
     * Generic dialog used for the lowered-barrier message. It blocks scanning and drops scan state
     * until its OK clears busy.
     */
    public void showErrorDialog(final int title, final int message, final Boolean positive, final Boolean hasNegative) {
        busy = true;
        pendingId = null;
        lastScannedQr = null;
        final Runnable OKAction = this::clearBusyAfterDialog;
        this.presenter.clearLastQr();
        final var newDialogFragment = AlertDialogFragment.newInstance(
                getString(title), getString(message),
                positive,
                hasNegative
        );
        newDialogFragment.setPositiveAction(OKAction);
        newDialogFragment.show(getParentFragmentManager(), AlertDialogFragment.TAG + "4");
    }

    private void clearBusyAfterDialog() {
        busy = false;
    }

    public void showBarrierConnecting(String message){
        // Positive action of the connecting dialog. It shows loading, reports status "3" while a
        // scan is pending and calls disconnectBarrier.
        final Runnable cancelOpening = new Runnable() {
            @Override
            public void run() {
                setLoading(true);
                lastResultCode = "3";
                if (lastResultCode != "" && pendingId != null) {
                    confirmAccess(openId);
                }
                disconnectBarrier();
            }
        };

        final Runnable OKAction = this::cancelBarrierOpen;
        // busy is set without clearing pendingId, so the barrier callbacks can still confirm this
        // scan while the dialog is open.
        busy = true;

        final var newDialogFragment = AlertDialogFragment.newInstance(
                getString(R.string.title_dialog_connecting_barrier),
                message,
                null,
                true
        );
        newDialogFragment.setPositiveAction(cancelOpening);
        newDialogFragment.setNegativeAction(OKAction);
        newDialogFragment.show(getParentFragmentManager(), AlertDialogFragment.TAG + "4");
    }

    /**
     * Clears pendingId, so no later barrier callback confirms this scan again. Its OK clears busy.
     */
    public void showBarrierError(final String err) {
        busy = true;
        pendingId = null;
        lastScannedQr = null;
        uploadQrCapture();
        final Runnable OkAction = this::clearBusyAfterBarrierError;
        VibratorHelper.vibrate(900, 150);

        final var newDialogFragment = AlertDialogFragment.newInstance(
                getString(R.string.title_message_barrier),
                err,
                false,
                false
        );

        newDialogFragment.setPositiveAction(OkAction);
        newDialogFragment.show(getParentFragmentManager(), AlertDialogFragment.TAG + "4");
    }

    /**
     * Posts the opening id, the current status and the pending QR value as JSON. Both callbacks
     * reset lastResultCode, and a failed call also drops the scan state.
     */
    public void confirmAccess(String Id) {
        JSONObject msg = new JSONObject();
        try {
            msg.put("id_open", Id);
            msg.put("status", this.lastResultCode);
            msg.put("qr", this.pendingId);
        }catch (Exception e){
            Log.e("JSONERROR", e.getMessage());
        }

        // Request signature: hash of the timestamp followed by the shared salt
        final var current_ts = System.currentTimeMillis();
        final var timestamp = "" + current_ts;
        final var salt = "YOUR_API_SIGNATURE_SALT";
        final var signature = AppUtils.md5Hex(timestamp + salt);

        // The timestamp and signature are passed to the API call next to the body, so the
        // signature covers only the time value and the salt, not the JSON content.
        final var body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), msg.toString());
        ApiAdapterGuest.getApiService().postJalnonexConfirm(signature, timestamp, body).enqueue(new Callback<JalnonexConfirmResponse>() {
            @Override
            public void onResponse(final Call<JalnonexConfirmResponse> call, final Response<JalnonexConfirmResponse> response) {
                Log.e("CONFIRMED", response.toString());
                lastResultCode = "";
            }
            @Override
            public void onFailure(Call<JalnonexConfirmResponse> call, Throwable t) {
                Log.e("Jalnonex.denied", t.toString());
                pendingId = null;
                lastScannedQr = null;
                presenter.clearLastQr();
                lastResultCode = "";
            }
        });
    }

    /**
     * Sends the id and image string as JSON. The result is only logged, so a failed upload does
     * not reach the user or change scan state.
     */
    public void uploadImage(String id, String img) {
        JSONObject msg = new JSONObject();
        try {
            msg.put("id", id);
            msg.put("base64Image", img);
        }catch (Throwable err){
            Timber.e(err);
        }

        final var body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        msg.toString()
                );
        ApiImageAdapter.getImageApiService().postImageBase64(body).enqueue(new Callback<SendImageResponse>() {
            @Override
            public void onResponse(final Call<SendImageResponse> call, final Response<SendImageResponse> response) {
                if(response.isSuccessful()){
                    Timber.i(response.message());
                } else {
                    Timber.e(String.valueOf(response.errorBody()));
                }
            }
            @Override
            public void onFailure(Call<SendImageResponse> call, Throwable t) {
                Timber.e(t);
            }
        });
    }

    private void clearBusyAfterBarrierError() {
        busy = false;
    }

    /**
     * Uploads the capture and clears scan state first. With Bluetooth on, it keeps the booking
     * data and starts a ParkingLotBle session that reports back through onBleResult and
     * onBleStateChanged. Otherwise it shows an off or unsupported dialog.
     */
    @Override
    public void startBleAccess(final BluetoothParameters p, String id, String qrCode, String checkInDate, String checkOutDate) {
        uploadQrCapture();
        busy = true;
        pendingId = null;
        lastScannedQr = null;
        final Runnable OKAction = this::requestReview;
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled()) {
                this.bleId = id;
                this.bleQrCode = qrCode;
                this.bleCheckInDate = checkInDate;
                this.bleCheckOutDate = checkOutDate;
                final var parkingLotBle = new ParkingLotBle(p.uuid(), p.key(), requireActivity(), this);
                parkingLotBle.start(true);
            } else {
                // busy was set to true just above, so this flips it back to false and frames keep
                // being read while the dialog is shown.
                busy = !busy;

                VibratorHelper.vibrate(900, 150);

                final AlertDialogFragment newDialogFragment = AlertDialogFragment.newInstance(
                        getString(R.string.title_dialog_qr_ble_error),
                        getString(R.string.message_dialog_qr_ble_error_turn_off),
                        false,
                        false
                );
                newDialogFragment.setPositiveAction(OKAction);
                newDialogFragment.show(getParentFragmentManager(), AlertDialogFragment.TAG + "3");
            }
        } else {
            busy = !busy;
            VibratorHelper.vibrate(900, 150);
            final AlertDialogFragment newDialogFragment = AlertDialogFragment.newInstance(
                    getString(R.string.title_dialog_qr_ble_error),
                    getString(R.string.message_dialog_qr_ble_error_disable),
                    false,
                    false
            );
            newDialogFragment.setPositiveAction(OKAction);
            newDialogFragment.show(getParentFragmentManager(), AlertDialogFragment.TAG + "3");
        }
    }

    /**
     * A successful BLE exchange asks the user to confirm. With a check-out date stored, OK
     * performs a check-out; otherwise OK performs a check-in. Any other result shows the BLE
     * error.
     */
    @Override
    public void onBleResult(final int result) {
        if (result == ParkingLotBle.RESULT_OK) {
            busy = true;
            pendingId = null;
            lastScannedQr = null;
            VibratorHelper.vibratePattern(Constants.VIBRATE_PATTERN, -1);

            if (bleCheckOutDate != null) {
                final Runnable OKAction = this::checkOutWithBle;
                final AlertDialogFragment newDialogFragment = AlertDialogFragment.newInstance(
                        getString(R.string.title_dialog_qr_scanned),
                        getString(R.string.title_dialog_qr_ble_check_out),
                        true,
                        false
                );
                newDialogFragment.setPositiveAction(OKAction);
                newDialogFragment.show(getParentFragmentManager(), AlertDialogFragment.TAG + "3");
            } else {
                final Runnable OKAction = this::checkInWithBle;
                final AlertDialogFragment newDialogFragment = AlertDialogFragment.newInstance(
                        getString(R.string.title_dialog_qr_ble_check_in_title),
                        getString(R.string.title_dialog_qr_ble_check_in),
                        true,
                        false
                );
                newDialogFragment.setPositiveAction(OKAction);
                newDialogFragment.show(getParentFragmentManager(), AlertDialogFragment.TAG + "4");
            }
        } else {
            showBleError();
        }
    }

    /**
     * Check-in and check-out both call blueCheckout and differ only in the last argument: null
     * here, the stored check-out date in checkOutWithBle.
     */
    private void checkInWithBle() {
        setLoadingVisible(false);
        presenter.blueCheckout(bleId, bleQrCode, bleCheckInDate, null);
    }

    private void checkOutWithBle() {
        setLoadingVisible(false);
        presenter.blueCheckout(bleId, bleQrCode, bleCheckInDate, bleCheckOutDate);
    }

    /**
     * Location services being off wins over the BLE state. A false check shows the BLE error only
     * when location is on.
     */
    @Override
    public void onBleStateChanged(final boolean check) {
        if (!isLocationEnabled(getContext())){
            showLocationError();
        } else {
            if (!check) {
                showBleError();
            }
        }
    }

    /**
     * Stores the lock's MAC address and data. When the lock is enabled, it asks TTLockClient to
     * act on it and shows a checked-in dialog on success or an error dialog on failure. Otherwise
     * the supplied error message is shown.
     */
    @Override
    public void onLockReceived(LockObj lockObj, String message, Boolean isChecked, String errorMessage) {
        uploadQrCapture();
        busy = true;
        ttlockEnabled = isChecked;
        lockMessage = errorMessage;
        lockMac = lockObj.getLockMac();
        lockData = lockObj.getLockData();

        final Runnable OKAction = this::clearBusyAfterLock;

        if(ttlockEnabled){
            TTLockClient.getDefault().controlLock(3, lockData, lockMac, new ControlLockCallback() {
                @Override
                public void onControlLockSuccess(ControlLockResult controlLockResult) {
                    Log.d("Ttlock Unlocked successfully", "Time:" + controlLockResult.getLockTime());
                    final AlertDialogFragment newDialogFragment = AlertDialogFragment.newInstance(
                            getString(R.string.title_dialog_qr_scanned), getString(R.string.message_checked_in),
                            true,
                            false
                    );
                    newDialogFragment.show(getParentFragmentManager(), AlertDialogFragment.TAG);
                    newDialogFragment.setPositiveAction(OKAction);
                    setLoadingVisible(false);
                }

                @Override
                public void onFail(LockError lockError) {
                    Log.e("===Error===", "Ttlock unlock function failure: " + lockError.getDescription());
                    showErrorResource(R.string.ttlock_openning_error);
                    setLoadingVisible(false);
                }
            });
        } else {
            showError(lockMessage);
        }
    }

    /**
     * Uploads only when a frame was captured and the presenter's custom data has a qrCapture entry
     * with a non-null upload flag set to true. The upload id comes from that entry.
     */
    public void uploadQrCapture(){
        if(capturedImage != null
                && presenter.getCustomData() != null
                && presenter.getCustomData().data() != null
                && presenter.getCustomData().data().qrCapture() != null
                && presenter.getCustomData().data().qrCapture().upload() != null
        ){
            if(presenter.getCustomData().data().qrCapture().upload()){
                uploadImage(presenter.getCustomData().data().qrCapture().id(), capturedImage);
                // One upload per captured frame: later handlers of the same scan find none.
                capturedImage = null;
            }else {
                    Timber.e("no se pudo procesar la imagen o el valor es nulo");
            }
        } else {
            Timber.e("Imagen no subida, no se pudo procesar la imagen o el valor es nulo");
        }
    }

    /**
     * Uploads the capture, blocks scanning until OK and forgets the stored BLE booking data, so a
     * later BLE result cannot use it.
     */
    private void showLocationError() {
        uploadQrCapture();
        busy = true;
        pendingId = null;
        lastScannedQr = null;
        final Runnable OKAction = this::clearBusyAfterLocationError;
        VibratorHelper.vibrate(900, 150);
        setLoadingVisible(false);

        final AlertDialogFragment newDialogFragment = AlertDialogFragment.newInstance(
                getString(R.string.title_dialog_qr_ble_error),
                getString(R.string.message_dialog_location_error),
                false,
                false
        );

        newDialogFragment.setPositiveAction(OKAction);
        newDialogFragment.show(getParentFragmentManager(), AlertDialogFragment.TAG + "3");
        bleId = null;
        bleQrCode = null;
        bleCheckInDate = null;
        bleCheckOutDate = null;

    }

    /**
     * Same flow as the location error with the BLE message. Its OK clears busy.
     */
    private void showBleError(){
        uploadQrCapture();
        busy = true;
        pendingId = null;
        lastScannedQr = null;
        final Runnable OKAction = this::clearBusyAfterBleError;
        VibratorHelper.vibrate(900, 150);
        setLoadingVisible(false);

        final AlertDialogFragment newDialogFragment = AlertDialogFragment.newInstance(
                getString(R.string.title_dialog_qr_ble_error),
                getString(R.string.message_dialog_qr_ble_error),
                false,
                false
        );

        newDialogFragment.setPositiveAction(OKAction);
        newDialogFragment.show(getParentFragmentManager(), AlertDialogFragment.TAG + "3");
        bleId = null;
        bleQrCode = null;
        bleCheckInDate = null;
        bleCheckOutDate = null;
    }

    private void clearBusyAfterBleError() {
        busy = false;
    }

    private void clearBusyAfterLocationError(){
        busy = false;
    }


    private void clearBusyAfterLock() {
        busy = false;
    }

    /**
     * Same behaviour as setLoadingVisible. The barrier callbacks use this one.
     */
    public void setLoading(final boolean loading) {
        if (loading) {
            busy = true;
            loadingDialog.show();
        } else {
            busy = false;
            loadingDialog.dismiss();
        }
    }



    private void onLocationChanged(final Location location) {
        this.lastLocation = location;
    }

    /**
     * Asks for the review info up front, because launchReviewFlow needs it at the moment a success
     * dialog is accepted.
     */
    public void initReviewManager() {
        reviewManager = ReviewManagerFactory.create(requireContext().getApplicationContext());
        final Task<ReviewInfo> requests = reviewManager.requestReviewFlow();
        requests.addOnCompleteListener(this ::onReviewInfoLoaded);
    }

    /**
     * Returns without creating the manager when neither location permission is granted. In that
     * case it requests them with code 34, the same code onResume uses.
     */
    private void getLocationProvider() {
        if (ContextCompat.checkSelfPermission(requireContext(), ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), permissions, 34);
            return;
        }
        locationManager = new LocationManager(requireActivity(), locationCallback);

    }

    /**
     * Reads the secure location mode setting. A missing setting counts as disabled, and any mode
     * other than off counts as enabled.
     */
    public boolean isLocationEnabled(Context context)
    {
        int locationMode = 0;

        try
        {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

        }
        catch (Settings.SettingNotFoundException e)
        {
            e.printStackTrace();
            return false;
        }

        return locationMode != Settings.Secure.LOCATION_MODE_OFF;

    }

}
