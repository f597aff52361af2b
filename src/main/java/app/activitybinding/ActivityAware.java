/*
 * Callbacks for being bound to an Activity, detached and reattached across configuration changes,
 * and finally detached.
 */
package app.activitybinding;

import androidx.annotation.NonNull;

public interface ActivityAware {
    void onAttachedToActivity(@NonNull ActivityBinding binding);

    void onReattachedToActivityForConfigChanges(@NonNull ActivityBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onDetachedFromActivity();
}
