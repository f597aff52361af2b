// Stand-in for the Crisp chat SDK (im.crisp:crisp-sdk is not served; the chat service cannot be had here).
package im.crisp.client.internal.chat;

import androidx.fragment.app.Fragment;

/** The message box: empty, as no chat can be had. */
public class ComposeFragment extends Fragment {
}
