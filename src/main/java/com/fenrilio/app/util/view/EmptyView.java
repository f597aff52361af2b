/*
 * Placeholder view with a title, subtitle and icon taken from the emptyTitle, emptySubtitle and
 * emptyIcon XML attributes. The layout is inflated straight into this FrameLayout, and each
 * attribute left unset hides its view with GONE. Without an AttributeSet no attribute is read, so
 * all three views keep the layout's own state.
 */
package com.fenrilio.app.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrilio.app.R;

import logging.Logger;

public class EmptyView extends FrameLayout {
    private Context context;

    private TextView titleView;
    private TextView subtitleView;
    private ImageView iconView;

    public EmptyView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        // getResourceId returns 0 for an unset attribute, which the setters treat as absent. The
        // array is recycled in finally even when a setter throws, and such an exception is only
        // logged.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EmptyView, 0, 0);
        try {
            int titleResourceId = typedArray.getResourceId(R.styleable.EmptyView_emptyTitle, 0);
            int subtitleResourceId = typedArray.getResourceId(R.styleable.EmptyView_emptySubtitle, 0);
            int iconResourceId = typedArray.getResourceId(R.styleable.EmptyView_emptyIcon, 0);
            setTitle(titleResourceId);
            setSubtitle(subtitleResourceId);
            setIcon(iconResourceId);
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            typedArray.recycle();
        }
    }

    private void initViews(AttributeSet attrs) {
        // With attachToRoot true the layout's views become children of this view and the returned
        // root is this view itself, so the lookups below search it.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_empty, this, true);
        titleView = rootView.findViewById(R.id.view_empty_title);
        subtitleView = rootView.findViewById(R.id.view_empty_subtitle);
        iconView = rootView.findViewById(R.id.view_empty_icon);
        if (attrs != null) {
            readAttributes(attrs);
        }
    }

    private void setIcon(int iconResourceId) {
        if (iconResourceId != 0) {
            iconView.setImageResource(iconResourceId);
        } else {
            iconView.setVisibility(GONE);
        }
    }

    private void setSubtitle(int subtitleResourceId) {
        if (subtitleResourceId != 0) {
            subtitleView.setText(subtitleResourceId);
        } else {
            subtitleView.setVisibility(GONE);
        }
    }

    private void setTitle(int titleResourceId) {
        if (titleResourceId != 0) {
            titleView.setText(titleResourceId);
        } else {
            titleView.setVisibility(GONE);
        }
    }
}
