// Stand-in for the Crisp chat SDK (im.crisp:crisp-sdk is not served; the chat service cannot be had here).
package im.crisp.client.internal.manager;

/** No chat server can be reached here, so the chat is never available. */
public final class ChatAvailability {
    private ChatAvailability() {
    }

    public static boolean isAvailable() {
        return false;
    }
}
