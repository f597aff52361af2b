package app.analytics;

import com.fenrilio.app.R;

/**
 * Attribute arrays of the custom views (res/values/attrs.xml), in the order in which the views
 * read them by index.
 */
public final class AttrIds {
  /** allowNegative (0), decimalDigits (1). */
  public static final int[] CurrencyEditTextAttributes = R.styleable.CurrencyEditText;
  /** emptyIcon (0), emptySubtitle (1), emptyTitle (2). */
  public static final int[] EmptyViewAttributes = R.styleable.EmptyView;
  /** message (0). */
  public static final int[] FullScreenLoadingViewAttributes = R.styleable.FullScreenLoadingView;

  private AttrIds() {
  }
}
