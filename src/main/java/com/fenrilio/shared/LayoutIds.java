/*
 * Exposes the view_empty layout resource id as a constant set during class initialization.
 */
package com.fenrilio.shared;

import com.fenrilio.app.R;

public final class LayoutIds {
   public static final int layoutId;
   static {
       layoutId = R.layout.view_empty;
   }
}
