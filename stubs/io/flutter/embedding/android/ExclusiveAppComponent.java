// Stand-in for the Flutter embedding (the Flutter engine, a host program, is not served and not rebuilt):
// an app component (an activity) that one engine is attached to at a time.
package io.flutter.embedding.android;

public interface ExclusiveAppComponent<T> {
    T getAppComponent();
}
