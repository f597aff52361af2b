package com.fenrilio.app.util;

import android.content.Context;
import android.widget.Toast;

/** Short messages that need no answer from the user. */
public final class UiMessages {
    private UiMessages() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
