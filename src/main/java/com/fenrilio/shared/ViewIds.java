package com.fenrilio.shared;

public final class ViewIds {
   /**
    * These are assigned in the static block, so they are not compile-time constants and cannot be
    * switch case labels.
    */
   public static final int firstViewId;
   public static final int secondViewId;
   static {
       firstViewId = 2131362965;
       secondViewId = 2131362966;
   }
}
