package com.fenrilio.app.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Row of numbered steps with a label under each. Steps before the current one are done, the
 * current one is highlighted. Bound to a ViewPager, it follows the pager's page.
 */
public class StepperIndicator extends View {

    private static final int COLOR_DONE = 0xFF2E7D32;
    private static final int COLOR_CURRENT = 0xFF1565C0;
    private static final int COLOR_TODO = 0xFFBDBDBD;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] labels = new String[0];
    private int stepCount;
    private int currentStep;

    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setViewPager(@NonNull ViewPager pager) {
        if (pager.getAdapter() != null) {
            stepCount = pager.getAdapter().getCount();
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentStep(position);
            }
        });
        setCurrentStep(pager.getCurrentItem());
    }

    public void setLabels(@NonNull String[] labels) {
        this.labels = labels;
        stepCount = Math.max(stepCount, labels.length);
        requestLayout();
        invalidate();
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(int step) {
        currentStep = step;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (stepCount == 0) {
            return;
        }
        float cell = (float) getWidth() / stepCount;
        float radius = Math.min(cell, getHeight()) / 5f;
        for (int i = 0; i < stepCount; i++) {
            float cx = cell * i + cell / 2f;
            circlePaint.setColor(i < currentStep ? COLOR_DONE : i == currentStep ? COLOR_CURRENT : COLOR_TODO);
            canvas.drawCircle(cx, radius + 2, radius, circlePaint);
            if (i < labels.length) {
                canvas.drawText(labels[i], cx, getHeight() - textPaint.descent(), textPaint);
            }
        }
    }
}
