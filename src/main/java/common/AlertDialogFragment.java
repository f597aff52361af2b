package common;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.fenrilio.app.R;

/**
 * The app's message dialog: a title, a message and OK, with Cancel when asked for. {@code success} picks the icon:
 * true for a success, false for an error, null for none. It is not cancelable, so OK (or Cancel) is the way out.
 */
public class AlertDialogFragment extends DialogFragment {
    public static final String TAG = "AlertDialogFragment";
    public static final String TAG_PREFIX = TAG;

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_SUCCESS = "success";
    private static final String ARG_SHOW_CANCEL = "showCancel";

    private Runnable positiveAction;
    private Runnable negativeAction;

    public static AlertDialogFragment newInstance(String title, String message, Boolean success, Boolean showCancel) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        if (success != null) {
            args.putBoolean(ARG_SUCCESS, success);
        }
        args.putBoolean(ARG_SHOW_CANCEL, Boolean.TRUE.equals(showCancel));
        fragment.setArguments(args);
        fragment.setCancelable(false);
        return fragment;
    }

    public void setPositiveAction(Runnable action) {
        positiveAction = action;
    }

    public void setNegativeAction(Runnable action) {
        negativeAction = action;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(ARG_TITLE))
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(R.string.action_ok, (dialog, which) -> run(positiveAction));
        if (args.containsKey(ARG_SUCCESS)) {
            builder.setIcon(args.getBoolean(ARG_SUCCESS)
                    ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert);
        }
        if (args.getBoolean(ARG_SHOW_CANCEL)) {
            builder.setNegativeButton(R.string.action_cancel, (dialog, which) -> run(negativeAction));
        }
        return builder.create();
    }

    private static void run(Runnable action) {
        if (action != null) {
            action.run();
        }
    }
}
