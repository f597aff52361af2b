// Stand-in for the Crisp chat SDK (im.crisp:crisp-sdk is not served; the chat service cannot be had here).
package im.crisp.client.internal.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Whether the device has a network, and who wants to hear when that changes. */
public final class ConnectivityMonitor {
    private static final List<ConnectivityListener> LISTENERS = new CopyOnWriteArrayList<>();

    private ConnectivityMonitor() {
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void addListener(ConnectivityListener listener) {
        LISTENERS.add(listener);
    }

    public static void removeListener(ConnectivityListener listener) {
        LISTENERS.remove(listener);
    }

    public interface ConnectivityListener {
        void onConnected();

        void onDisconnected();
    }
}
