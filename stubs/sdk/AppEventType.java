// Stand-in for the Facebook SDK's app events (com.facebook.android:facebook-core is served, but it needs a Facebook
// app id and sends to Facebook's servers, which are not reachable here): kinds of SDK log output.
package sdk;

public enum AppEventType {
    APP_EVENTS
}
