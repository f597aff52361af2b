/*
 * Shows a modal alert with a message, an optional title, an OK button and, on request, a Cancel
 * button, and reports the user's choice to a ConfirmDialogListener. newInstance stores the texts
 * and the listener in fields, and onCreateDialog builds the AlertDialog from them. onStart runs
 * once the dialog is showing and routes the buttons and the cancel event to the private handlers.
 * show adds the fragment with a transaction that tolerates saved state.
 */
package com.fenrilio.app.util.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenrilio.app.R;

import logging.Logger;

public class ConfirmDialog extends AppCompatDialogFragment {


    public static final String TAG = ConfirmDialog.class.getSimpleName();
    private String title;
    private String message;
    private boolean showCancelButton=false;

    private ConfirmDialogListener listener;



    /**
     * Use for both confirm dialogs and regular error dialogs. Error dialogs will only have an accept button
     * @param onConfirmListener listener used on dialog close
     * */
    public static ConfirmDialog newInstance(String title, @NonNull final String message, @NonNull final ConfirmDialogListener  onConfirmListener, boolean showCancelButton){

        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.title = title;
        confirmDialog.message= message;
        confirmDialog.showCancelButton=showCancelButton;
        confirmDialog.listener=onConfirmListener;
        return confirmDialog;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // setCancelable(false) keeps the back key from closing the dialog, so the buttons are the
        // way out.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(R.string.action_ok, (dialog, i) -> {
                    if(listener != null) listener.onAccept();
                    dismiss();
                });

        if (showCancelButton) {
            builder.setNegativeButton(R.string.action_cancel, (dialog, i) -> {
                if(listener != null) listener.onCancel();
                dismiss();
            });
        }

        // The title is set only when it is non-null, so passing null gives a dialog with the
        // message alone.
        if(title != null) builder.setTitle(title);

        return builder.create();
    }


    private void onAcceptClicked(View view) {
        if(listener != null) {
            listener.onAccept();
            dismiss();
        }
        dismiss();
    }

    private void onCancelClicked(View view) {
        if(listener != null) {
            listener.onCancel();
            dismiss();
        }
        dismiss();
    }

    private void onDismissRequested(DialogInterface dialog) {
        if(listener != null) {
            listener.onCancel();
            dismiss();
        }
        dismiss();
    }

    /**
     * Callback for the user's choice: onAccept for OK, and onCancel for Cancel or for a cancel of
     * the dialog.
     */
    public interface ConfirmDialogListener {
        void onAccept();
        void onCancel();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The buttons exist only once the dialog is shown, which is why this runs in onStart. A
        // click listener set on a button replaces the handler the builder installed, so clicks
        // reach onAcceptClicked and onCancelClicked instead of the builder lambdas.
        final AlertDialog dialog = (AlertDialog) getDialog();
        if(dialog != null) {
            dialog.getButton(Dialog.BUTTON_POSITIVE)
                    .setOnClickListener(this::onAcceptClicked);

            dialog.getButton(Dialog.BUTTON_NEGATIVE)
                    .setOnClickListener(this::onCancelClicked);

            dialog.setOnCancelListener(this::onDismissRequested);
        }
    }

    /**
     * Safe method to launch dialog
     * */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            // commitAllowingStateLoss lets the dialog be added even after the host has saved its
            // state, where commit would throw. Any IllegalStateException still raised is logged,
            // and the dialog is then not shown.
            ft.commitAllowingStateLoss();

        } catch (IllegalStateException e) {
            Logger.d(e);
        }
    }

}
