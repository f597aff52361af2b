// Stand-in for the Crisp chat SDK (im.crisp:crisp-sdk is not served; the chat service cannot be had here).
package im.crisp.client.internal.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MediaMessage {
    /** Opens a link of a message in the browser. */
    public static class MediaAction {
        private final String url;

        public MediaAction(String url) {
            this.url = url;
        }

        public void open(Context context) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
