package app.core;

/**
 * Called by PullRefreshHelper on each pull-to-refresh gesture.
 */
public interface RetryListener {
    void onRetry();
}
