/*
 * Wraps a SwipeRefreshLayout found by id, colors its spinner, and forwards each pull gesture to
 * the RetryListener. The caller must call stopRefreshing once loading ends, or the spinner stays
 * visible.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrilio.app.R;

public class PullRefreshHelper
{
    private SwipeRefreshLayout refreshLayout;
    private Activity activity;

    public PullRefreshHelper( View rootView, Activity activity, final RetryListener retryListener ){

        this.activity = activity;

        // With no root view the layout is looked up in the activity, which suits activities;
        // fragments pass their inflated root.
        if( rootView == null )
            refreshLayout = activity.findViewById( R.id.pullRefreshLayout );
        else
            refreshLayout = rootView.findViewById( R.id.pullRefreshLayout );

        refreshLayout.setColorSchemeResources(
                R.color.swipe_refresh_color_1,
                R.color.swipe_refresh_color_2,
                R.color.swipe_refresh_color_3,
                R.color.swipe_refresh_color_4);

        refreshLayout.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                retryListener.onRetry();
            }
        });
    }

    public void stopRefreshing ()
    {
        // The null check keeps both methods usable even when the layout was not found.
        if( refreshLayout !=  null && refreshLayout.isRefreshing() )
            refreshLayout.setRefreshing( false );
    }

    public boolean isRefreshing()
    {
        return ( refreshLayout != null && refreshLayout.isRefreshing() );
    }
}
