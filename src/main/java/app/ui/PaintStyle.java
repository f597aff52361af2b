/*
 * Holds immutable paint colors, a stroke width and a corner radius, built through a fluent
 * Builder, and writes them onto a caller's Paint. A color of 0 and a stroke width of -1 act as
 * unset markers. For an unset fill or pressed color, the apply methods derive a translucent color
 * from the paint's current color, and resolveStrokeWidth falls back to the paint's own width.
 * createDefaultBuilder seeds a builder with density-scaled defaults.
 */
package app.ui;

import android.content.Context;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import io.noties.markwon.utils.ColorUtils;
import io.noties.markwon.utils.Dip;

public class PaintStyle {

  protected final int fillColor;
  protected final int strokeColor;
  protected final int shadowColor;
  protected final int pressedColor;
  protected final int strokeWidth;
  protected final int cornerRadius;

  protected PaintStyle(@NonNull Builder builder) {
    cornerRadius = builder.cornerRadius;
    fillColor = builder.fillColor;
    strokeWidth = builder.strokeWidth;
    pressedColor = builder.pressedColor;
    strokeColor = builder.strokeColor;
    shadowColor = builder.shadowColor;
  }

  @NonNull
  public static Builder createDefaultBuilder(@NonNull Context context) {
    Dip themeAttrs = Dip.create(context);
    return PaintStyle.newBuilder()
        .setCornerRadius(themeAttrs.toPx(4))
        .setStrokeWidth(themeAttrs.toPx(1));
  }

  public void applyFill(@NonNull Paint paint) {
    // Alpha for the unset case is (int)(255 * 0.3 * 0.99) = (int) 75.735 = 75, applied to whatever
    // color the paint already holds, so the caller should set a base color first.
    paint.setColor(fillColor == 0 ? ColorUtils.applyAlpha(paint.getColor(), (int) (255 * 0.3f *
        0.99f)) : fillColor);
    paint.setStyle(Paint.Style.FILL);
  }

  public void applyStroke(@NonNull Paint paint) {
    paint.setColor(strokeColor);
    paint.setStyle(Paint.Style.FILL);
  }

  public void applyShadow(@NonNull Paint paint) {
    paint.setColor(shadowColor);
    paint.setStyle(Paint.Style.FILL);
  }

  public void applyPressed(@NonNull Paint paint) {
    paint.setColor(pressedColor == 0 ? ColorUtils.applyAlpha(paint.getColor(), 22) : pressedColor);
    paint.setStyle(Paint.Style.FILL);
  }

  public int resolveStrokeWidth(@NonNull Paint paint) {
    // Rounds the paint's width to nearest: 1.6 becomes (int) 2.1 = 2.
    return strokeWidth == -1 ? (int) (0.5f + paint.getStrokeWidth()) : strokeWidth;
  }

  @NonNull
  public static Builder newBuilder() {
    return new Builder();
  }

  public int getCornerRadius() {
    return cornerRadius;
  }

  public static class Builder {
    private int fillColor;
    private int strokeColor;
    private int shadowColor;
    private int pressedColor;
    private int strokeWidth = -1;
    private int cornerRadius;

    @NonNull
    public PaintStyle build() {
      return new PaintStyle(this);
    }

    @NonNull
    public Builder setFillColor(int fillColor) {
      this.fillColor = fillColor;
      return this;
    }

    @NonNull
    public Builder setStrokeWidth(int strokeWidth) {
      this.strokeWidth = strokeWidth;
      return this;
    }

    @NonNull
    public Builder setCornerRadius(int radius) {
      this.cornerRadius = radius;
      return this;
    }

    @NonNull
    public Builder setShadowColor(int shadowColor) {
      this.shadowColor = shadowColor;
      return this;
    }

    @NonNull
    public Builder setPressedColor(int color) {
      this.pressedColor = color;
      return this;
    }
  }
}
