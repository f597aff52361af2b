// Stand-in for the Crisp chat SDK (im.crisp:crisp-sdk is not served; the chat service cannot be had here).
package im.crisp.client.internal.dialog;

import android.app.Dialog;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import im.crisp.client.R;

/** "Connecting to the chat" while no session has started. */
public class ConnectionDialog extends DialogFragment {
    public static ConnectionDialog newInstance() {
        return new ConnectionDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setMessage(R.string.crisp_chat_connecting).create();
    }
}
