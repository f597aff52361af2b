// Stand-in for the Crisp chat SDK (im.crisp:crisp-sdk is not served; the chat service cannot be had here).
package im.crisp.client.internal.dialog;

import android.app.Dialog;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import im.crisp.client.R;

/** The debug picker: nothing to pick without a chat server. */
public class PickerDialog extends DialogFragment {
    public static PickerDialog newInstance() {
        return new PickerDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setMessage(R.string.crisp_chat_info)
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
