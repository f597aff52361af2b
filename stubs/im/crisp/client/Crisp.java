// Stand-in for the Crisp chat SDK (im.crisp:crisp-sdk is not served; the chat service cannot be had here): user data for the chat.
package im.crisp.client;

import android.content.Context;

/** Keeps the user data the app hands over for the chat; clear forgets it. */
public final class Crisp {
    private static String nickname;
    private static String phone;
    private static String email;

    private Crisp() {
    }

    public static synchronized void setUserNickname(String value) {
        nickname = value;
    }

    public static synchronized void setUserPhone(String value) {
        phone = value;
    }

    public static synchronized void setUserEmail(String value) {
        email = value;
    }

    public static synchronized String getUserNickname() {
        return nickname;
    }

    public static synchronized String getUserPhone() {
        return phone;
    }

    public static synchronized String getUserEmail() {
        return email;
    }

    public static synchronized void clear(Context context) {
        nickname = null;
        phone = null;
        email = null;
    }
}
