/*
 * Wraps the system vibrator behind static methods. initialize must run first to fetch the service;
 * until then, or on a device without a vibrator, both vibrate calls do nothing.
 */
package com.fenrilio.app.util.view;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class VibratorHelper {

    private static Vibrator vibrator;


    public static void vibrate(long milliseconds, int amplitude) {
        if (vibrator != null && vibrator.hasVibrator()) {
            // From API 26 the VibrationEffect API is used; older versions ignore the amplitude.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                VibrationEffect vibrationEffect = VibrationEffect.createOneShot(milliseconds, amplitude);
                vibrator.vibrate(vibrationEffect);
            } else {
                vibrator.vibrate(milliseconds);
            }
        }
     }


     public static void vibratePattern(long[] pattern, int repeat) {
        if(vibrator != null && vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // repeat is the index in pattern to loop from, or -1 to play the pattern once.
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, repeat));
            } else {
                vibrator.vibrate(pattern, repeat);
            }
        }
    }

    public static void initialize(Context context) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }
}
