/*
 * Exposes the duration_hours and duration_minutes plurals resource ids as constants assigned once
 * in a static initializer.
 */
package com.fenrilio.shared;

import com.fenrilio.app.R;

public final class StringIds {
   public static final int firstStringId;
   public static final int secondStringId;
   static {
       firstStringId = R.plurals.duration_hours;
       secondStringId = R.plurals.duration_minutes;
   }
}
