// Stand-in for the PayPal device-data collector ("Magnes"), whose SDK is only partly in the tree (model.keys).
// It collects nothing and sends nothing (PayPal is not reachable here): each collection yields a new
// client metadata id (32 hex digits), which the app sends with its PayPal payments.
package model.keys;

import android.content.Context;
import java.util.UUID;

public final class DeviceSession {
    private static final DeviceSession INSTANCE = new DeviceSession();

    private AppContext appContext;

    private DeviceSession() {
    }

    public static DeviceSession getInstance() {
        return INSTANCE;
    }

    public static Builder builder() {
        return new Builder();
    }

    public synchronized void init(AppContext appContext) {
        this.appContext = appContext;
    }

    /** Collects for the given context, or for the one given to init when it is null. */
    public Result collect(Context context) {
        if (context == null && appContext == null) {
            throw new IllegalStateException("DeviceSession: no context (call init first)");
        }
        return new Result(UUID.randomUUID().toString().replace("-", ""));
    }

    public static final class Result {
        private final String id;

        Result(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /** builder().withContext(ctx).build() is getInstance().collect(ctx).getId(). */
    public static final class Builder {
        private Context context;

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setContext(Context context) {
            return withContext(context);
        }

        public String build() {
            return INSTANCE.collect(context).getId();
        }
    }
}
