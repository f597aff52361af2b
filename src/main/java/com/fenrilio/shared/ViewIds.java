/*
 * Exposes the first_view and second_view resource ids as constants, each assigned once when the
 * class initializes.
 */
package com.fenrilio.shared;

import com.fenrilio.app.R;

public final class ViewIds {
   public static final int firstViewId;
   public static final int secondViewId;
   static {
       firstViewId = R.id.first_view;
       secondViewId = R.id.second_view;
   }
}
