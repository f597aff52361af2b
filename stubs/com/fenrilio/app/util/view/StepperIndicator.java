// Stand-in for the stepper-indicator view (com.badoualy:stepper-indicator is not served), under the name the app
// gives it: one circle per page of a ViewPager, the steps done and the current one filled, a label under each.
package com.fenrilio.app.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

public class StepperIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private CharSequence[] labels = new CharSequence[0];
    private int stepCount;
    private int currentStep;

    public StepperIndicator(Context context) {
        this(context, null);
    }

    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(Math.round(48 * density));
    }

    /** The steps are the pager's pages; the current step follows the page shown. */
    public void setViewPager(ViewPager pager) {
        stepCount = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentStep(position);
            }
        });
        setCurrentStep(pager.getCurrentItem());
    }

    public void setLabels(CharSequence[] labels) {
        this.labels = labels == null ? new CharSequence[0] : labels;
        stepCount = Math.max(stepCount, this.labels.length);
        update();
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(int step) {
        currentStep = Math.max(0, Math.min(step, Math.max(0, stepCount - 1)));
        update();
    }

    private void update() {
        CharSequence label = currentStep < labels.length ? labels[currentStep] : "";
        setContentDescription("Step " + (currentStep + 1) + " of " + stepCount + (label.length() > 0 ? ": " + label : ""));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stepCount == 0) return;
        float radius = 8 * density;
        float cy = radius + 4 * density;
        float slot = getWidth() / (float) stepCount;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * density);
        for (int i = 0; i < stepCount; i++) {
            float cx = slot * i + slot / 2;
            paint.setColor(i <= currentStep ? Color.rgb(0x1E, 0x88, 0xE5) : Color.rgb(0xBD, 0xBD, 0xBD));
            if (i > 0) canvas.drawRect(cx - slot + radius, cy - density, cx - radius, cy + density, paint);
            canvas.drawCircle(cx, cy, radius, paint);
            if (i < labels.length) {
                paint.setColor(i == currentStep ? Color.BLACK : Color.DKGRAY);
                canvas.drawText(labels[i].toString(), cx, cy + radius + 16 * density, paint);
            }
        }
    }
}
