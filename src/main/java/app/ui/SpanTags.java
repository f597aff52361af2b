package app.ui;

import com.fenrilio.app.R;

// View tag key under which the attach-state listener is stored
public final class SpanTags {
  /**
   * The value must differ from every other tag key used on the same TextView. A clash would
   * overwrite the stored listener.
   */
  public static final int spanCallbackTagId = R.id.span_callback_tag;
}
