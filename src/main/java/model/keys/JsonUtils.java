package model.keys;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import features.FeatureSpec;

/**
 * Device facts and the JSON helpers of the collectors.
 */
final class JsonUtils {

    /** Binning of the model's features, keyed by RunRecordKey.FeatureKey text. */
    static final String FEATURE_SPECS_ASSET = "device_data/feature_specs.json";

    static final String COMPONENT_VERSION = "1.0";

    private JsonUtils() {
    }

    /** App, OS, locale and device facts of the device payload and of error reports. */
    static Map<String, String> getBaseInfo(Context context) {
        Map<String, String> info = new LinkedHashMap<>();
        info.put("app_id", context.getPackageName());
        info.put("os_version", Build.VERSION.RELEASE);
        info.put("device_model", Build.MODEL);
        info.put(LocaleKey.CONF_VERSION.toString(), ConfigStore.VERSION);
        info.put(LocaleKey.LOCALE_COUNTRY.toString(), Locale.getDefault().getCountry());
        info.put(LocaleKey.LOCALE_LANG.toString(), Locale.getDefault().getLanguage());
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony == null ? null : telephony.getNetworkOperatorName();
        info.put(LocaleKey.NETWORK_OPERATOR.toString(), operator == null ? "" : operator);
        info.put(DeviceFlag.IS_ROOTED.toString(), String.valueOf(
                new File("/system/bin/su").exists() || new File("/system/xbin/su").exists()));
        info.put(DeviceFlag.IS_EMULATOR.toString(), String.valueOf(Build.FINGERPRINT.startsWith("generic")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")));
        info.put(DeviceFlag.SMS_ENABLED.toString(), String.valueOf(
                context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)));
        info.put(DeviceFlag.OS_TYPE.toString(), "Android");
        info.put(DeviceFlag.COMP_VERSION.toString(), COMPONENT_VERSION);
        return info;
    }

    static Map<String, FeatureSpec> loadFeatureSpecs(Context context) throws IOException, JSONException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(FEATURE_SPECS_ASSET)) {
            byte[] buffer = new byte[NetworkLimit.READ_BYTE.getValue()];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        JSONArray columns = new JSONObject(out.toString(StandardCharsets.UTF_8.name()))
                .getJSONArray(RunRecordKey.BinColumnField.COLUMN_BINNING.toString());
        Map<String, FeatureSpec> specs = new HashMap<>();
        for (int i = 0; i < columns.length(); i++) {
            FeatureSpec spec = FeatureSpec.fromJson(columns.getJSONObject(i));
            specs.put(spec.getName(), spec);
        }
        return specs;
    }

    static JSONObject describeSensor(Sensor sensor) throws JSONException {
        return new JSONObject()
                .put("name", sensor.getName())
                .put("vendor", sensor.getVendor())
                .put("version", sensor.getVersion())
                .put("resolution", (double) sensor.getResolution())
                .put("max_range", (double) sensor.getMaximumRange())
                .put("min_delay", sensor.getMinDelay());
    }

    /** Copies every field of {@code from} into {@code into} and returns {@code into}. */
    static JSONObject merge(JSONObject into, JSONObject from) throws JSONException {
        JSONArray names = from.names();
        for (int i = 0; names != null && i < names.length(); i++) {
            String name = names.getString(i);
            into.put(name, from.get(name));
        }
        return into;
    }
}
