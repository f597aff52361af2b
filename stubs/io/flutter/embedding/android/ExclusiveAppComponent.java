// Stand-in for Flutter's embedding type of the same name (the Flutter engine's Android embedding is not on
// Maven Central). Only the type is used: app.activitybinding.ActivityEventHandler takes one.
package io.flutter.embedding.android;

/** A component that owns the Flutter engine's attachment to one app component {@code T}. */
public interface ExclusiveAppComponent<T> {
}
