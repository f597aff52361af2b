package toasts;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's short messages. A success toast and an error toast differ only in their text.
 */
public final class AppToast {

    public static Toast make(Context context, String message, int duration, boolean success) {
        return Toast.makeText(context, message, duration);
    }

    private AppToast() {
    }
}
