/*
 * Exposes the current Activity and lets callers register Flutter listeners for permission-request
 * results and activity results; a nested listener type receives saved and restored instance-state
 * bundles.
 */
package app.activitybinding;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;
import io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener;

public abstract interface ActivityBinding {
  public abstract void addRequestPermissionsResultListener(@NonNull RequestPermissionsResultListener listener);

  public abstract void addActivityResultListener(@NonNull ActivityResultListener listener);

  @NonNull
  public abstract Activity getActivity();

  static abstract interface StateListener {
    public abstract void onSaveInstanceState(@NonNull Bundle bundle);

    /**
     * Unlike onSaveInstanceState, this bundle is not marked non-null.
     */
    public abstract void onRestoreInstanceState(Bundle bundle);
  }
}
