// Stand-in for the Flutter embedding (the Flutter engine, a host program, is not served and not rebuilt):
// where the app's messages to the Dart side go.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void send(String channel, String method, Object arguments);
}
