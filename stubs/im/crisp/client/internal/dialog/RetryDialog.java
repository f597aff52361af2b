// Stand-in for the Crisp chat SDK (im.crisp:crisp-sdk is not served; the chat service cannot be had here).
package im.crisp.client.internal.dialog;

import android.app.Dialog;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import im.crisp.client.R;

/** A failed request: retry it, or cancel. */
public class RetryDialog extends DialogFragment {
    private Listener listener;

    public static RetryDialog newInstance(Listener listener) {
        RetryDialog dialog = new RetryDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setMessage(R.string.crisp_chat_failed)
                .setPositiveButton(R.string.crisp_chat_retry, (d, w) -> {
                    if (listener != null) listener.onRetry();
                })
                .setNegativeButton(android.R.string.cancel, (d, w) -> {
                    if (listener != null) listener.onCancel();
                }).create();
    }

    public interface Listener {
        void onCancel();

        void onRetry();
    }
}
