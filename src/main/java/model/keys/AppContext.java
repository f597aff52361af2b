package model.keys;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The collector's view of the host app: its application Context and whether a session was set up.
 */
public final class AppContext {

    /** STARTED once DeviceSession.init has run; collectors send nothing before. */
    public enum SessionState { IDLE, STARTED }

    private final Context context;

    private volatile SessionState sessionState = SessionState.IDLE;

    private AppContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public SessionState getSessionState() {
        return sessionState;
    }

    void setSessionState(SessionState sessionState) {
        this.sessionState = sessionState;
    }

    @NonNull
    @Override
    public String toString() {
        return "AppContext{app=" + context.getPackageName() + ", session=" + sessionState + '}';
    }

    public static final class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public AppContext build() {
            return new AppContext(context);
        }
    }
}
