// Stand-in for com.tiper:material-spinner (not served by any registry): a drop-down list with an error line.
package com.tiper;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;

public class MaterialSpinner extends LinearLayout {
    private final Spinner spinner;
    private final TextView errorView;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        spinner = new Spinner(context);
        errorView = new TextView(context);
        errorView.setTextColor(Color.rgb(0xB0, 0x00, 0x20));
        errorView.setVisibility(GONE);
        addView(spinner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(SpinnerAdapter adapter) {
        spinner.setAdapter(adapter);
    }

    public Object getSelectedItem() {
        return spinner.getSelectedItem();
    }

    public void setSelection(int position) {
        spinner.setSelection(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        spinner.setOnItemSelectedListener(listener == null ? null : new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemSelected(MaterialSpinner.this, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onNothingSelected(MaterialSpinner.this);
            }
        });
    }

    /** The error line shows only while errors are enabled and the error is not empty. */
    public void setError(CharSequence error) {
        errorView.setText(error);
        updateError();
    }

    public void setErrorEnabled(boolean enabled) {
        errorView.setEnabled(enabled);
        updateError();
    }

    public CharSequence getError() {
        return errorView.getVisibility() == VISIBLE ? errorView.getText() : null;
    }

    private void updateError() {
        boolean show = errorView.isEnabled() && errorView.getText() != null && errorView.getText().length() > 0;
        errorView.setVisibility(show ? VISIBLE : GONE);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(@NonNull MaterialSpinner view, View selectedView, int position, long id);

        void onNothingSelected(@NonNull MaterialSpinner view);
    }
}
