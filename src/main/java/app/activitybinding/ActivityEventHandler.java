/*
 * Receives Activity events: permission and activity results, new intents, instance-state save and
 * restore, and the user-leave hint. attachLifecycle takes an exclusive Flutter app component with
 * its Lifecycle and pairs with detachLifecycle. onActivityDetachedCleanup is a separate call for
 * detachment.
 */
package app.activitybinding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import io.flutter.embedding.android.ExclusiveAppComponent;

public interface ActivityEventHandler {
    boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    void onNewIntent(@NonNull Intent intent);

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    void onSaveInstanceState(@NonNull Bundle bundle);

    void onRestoreInstanceState(Bundle bundle);

    void onUserLeaveHint();

    void attachLifecycle(@NonNull ExclusiveAppComponent<Activity> component, @NonNull Lifecycle lifecycle);

    void detachLifecycle();

    void onActivityDetachedCleanup();
}
