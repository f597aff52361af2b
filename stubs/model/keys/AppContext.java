// Stand-in for the settings object of the PayPal device-data collector ("Magnes"), whose SDK is only partly in
// the tree (model.keys). The served collector would send device data to PayPal, which is not reachable here.
package model.keys;

import android.content.Context;

public class AppContext {
    private final Context context;

    private AppContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public String toString() {
        return "AppContext{package=" + context.getPackageName() + "}";
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public AppContext build() {
            return new AppContext(context);
        }
    }
}
