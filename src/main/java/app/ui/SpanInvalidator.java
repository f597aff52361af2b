/*
 * Finds every TableRowSpan in a TextView's current text and gives each one an invalidator that
 * schedules a redraw by resetting the text. It also installs at most one attach-state listener,
 * remembered under a view tag, that clears those invalidators once the view detaches. Both entry
 * points look up spans through the same helper, so each acts on the text present at the time of
 * its call.
 */
package app.ui;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.noties.markwon.ext.tables.TableRowSpan;

/**
 * Points TableRowSpan instances in a TextView's text at a redraw of that view, and unhooks them
 * when the view leaves its window.
 */
abstract class SpanInvalidator {

  static void attachSpanCallbacks(@NonNull TextView textView) {
    final Object[] spans = getCallbackSpans(textView);
    // Text that is empty, unstyled or free of TableRowSpans needs no listener or callback.
    if (spans == null || spans.length <= 0) {
      return;
    }

    // The tag guards against stacking a second listener when attach runs again on the same view.
    if (textView.getTag(SpanTags.spanCallbackTagId) == null) {
      View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
          detachSpanCallbacks(textView);
          textView.removeOnAttachStateChangeListener(this);
          // Clearing the tag lets a later attach install a fresh listener.
          textView.setTag(SpanTags.spanCallbackTagId, null);
        }
      };
      textView.addOnAttachStateChangeListener(listener);
      textView.setTag(SpanTags.spanCallbackTagId, listener);
    }

    TableRowSpan.Invalidator invalidateCallback = new TableRowSpan.Invalidator() {
      final Runnable redraw = new Runnable() {
        @Override
        public void run() {
          textView.setText(textView.getText());
        }
      };

      @Override
      public void invalidate() {
        // Dropping a pending redraw before posting folds rapid invalidations into one pending
        // setText.
        textView.removeCallbacks(redraw);
        textView.post(redraw);
      }
    };

    for (Object span : spans) {
      ((TableRowSpan) span).invalidator(invalidateCallback);
    }
  }

  static void detachSpanCallbacks(@NonNull TextView textView) {
    final Object[] spans = getCallbackSpans(textView);

    if (spans != null && spans.length > 0) {
      for (Object span : spans) {
        ((TableRowSpan) span).invalidator(null);
      }
    }
  }

  private static Object[] getCallbackSpans(@NonNull TextView textView) {
    Object[] result = null;
    CharSequence text = textView.getText();
    if (!TextUtils.isEmpty(text) && text instanceof Spanned) {
      result = ((Spanned) text).getSpans(0, text.length(), TableRowSpan.class);
    }
    return result;
  }
}
