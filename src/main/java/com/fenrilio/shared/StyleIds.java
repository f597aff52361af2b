/*
 * Exposes the AppTheme style resource id as a constant set during class initialization.
 */
package com.fenrilio.shared;

import com.fenrilio.app.R;

public final class StyleIds {
   public static final int styleId;
   static {
       styleId = R.style.AppTheme;
   }
}
