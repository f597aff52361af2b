// Stand-in for the Crisp chat SDK (im.crisp:crisp-sdk is not served; the chat service cannot be had here).
package im.crisp.client.internal.store;

import im.crisp.client.internal.session.SessionData;
import im.crisp.client.internal.session.SessionState;

/** The chat session; without a chat server there is none (both null). */
public final class SessionHolder {
    private static final SessionHolder INSTANCE = new SessionHolder();

    private SessionState state;
    private SessionData data;

    public static SessionHolder getInstance() {
        return INSTANCE;
    }

    public SessionState getState() {
        return state;
    }

    public SessionData getData() {
        return data;
    }
}
