/*
 * create resolves a string resource and passes the text to createDialog. createDialog builds the
 * dialog without showing it, so callers show and dismiss it themselves.
 */
package com.fenrilio.app.util.view;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.StringRes;

/**
 * Helpers for creating indeterminate, non-cancelable {@link android.app.ProgressDialog} instances.
 */
public final class ProgressDialogs {

    private static ProgressDialog createDialog(Context context, String message) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(message);
        return progressDialog;
    }

    public static ProgressDialog create(Context context, @StringRes int messageResId) {
        return createDialog(context, context.getString(messageResId));
    }

}
