/*
 * Full-screen loading view that inflates its layout into itself and sets its message text from the
 * message XML attribute. An unset attribute, read as resource 0, leaves the layout's text
 * unchanged rather than hiding the view. Errors while applying the attribute are logged, and the
 * array is recycled in finally.
 */
package com.fenrilio.app.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrilio.app.R;

import logging.Logger;

public class FullScreenLoadingView extends FrameLayout {
    private final Context context;
    private TextView messageView;

    public FullScreenLoadingView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        // Passing 0 for both default style arguments means only the XML attributes and the theme
        // supply values.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FullScreenLoadingView, 0, 0);
        try {
            int messageResourceId = typedArray.getResourceId(R.styleable.FullScreenLoadingView_message, 0);
            setMessage(messageResourceId);
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            typedArray.recycle();
        }
    }

    private void initViews(AttributeSet attrs) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_fullscreen_loading, this, true);
        messageView = rootView.findViewById(R.id.fullscreen_loading_textViewMessage);
        if (attrs != null) {
            readAttributes(attrs);
        }
    }

    private void setMessage(int messageId) {
        if (messageId != 0) {
            messageView.setText(messageId);
        }
    }
}
