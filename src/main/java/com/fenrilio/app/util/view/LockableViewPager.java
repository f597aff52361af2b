/*
 * ViewPager whose swipe paging can be switched off with setSwipeable. When off, it neither
 * intercepts nor handles touches, so drags reach the child views instead of turning pages.
 * setCurrentItem still changes pages, because only touch handling is gated.
 */
package com.fenrilio.app.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class LockableViewPager extends ViewPager {

    private boolean swipeEnabled = true;

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        if (swipeEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (swipeEnabled) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setSwipeable(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }
}
