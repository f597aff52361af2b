// Stand-in for the Crisp chat SDK (im.crisp:crisp-sdk is not served; the chat service cannot be had here).
package im.crisp.client.internal.chat;

import androidx.fragment.app.Fragment;
import im.crisp.client.internal.event.MediaRequest;

/** The gallery of a media request: empty, as no chat can be had. */
public class GalleryFragment extends Fragment {
    public static GalleryFragment newInstance(MediaRequest request) {
        return new GalleryFragment();
    }
}
