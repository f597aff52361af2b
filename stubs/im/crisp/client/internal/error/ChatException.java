// Stand-in for the Crisp chat SDK (im.crisp:crisp-sdk is not served; the chat service cannot be had here).
package im.crisp.client.internal.error;

/** A failed chat request, with the request to run again on retry. */
public class ChatException extends Exception {
    private final Runnable request;

    public ChatException(String message, Runnable request) {
        super(message);
        this.request = request;
    }

    public Runnable getRequest() {
        return request;
    }
}
