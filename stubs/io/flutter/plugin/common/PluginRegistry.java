// Stand-in for Flutter's PluginRegistry (the Flutter engine's Android embedding is not on Maven Central).
// Only the nested listener types are used: app.activitybinding.ActivityBinding registers them.
package io.flutter.plugin.common;

public interface PluginRegistry {

    /** Receives activity results handed on by the host activity. */
    interface ActivityResultListener {
    }

    /** Receives permission request results handed on by the host activity. */
    interface RequestPermissionsResultListener {
    }
}
