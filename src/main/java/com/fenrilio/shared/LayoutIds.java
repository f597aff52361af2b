package com.fenrilio.shared;

public final class LayoutIds {
   public static final int layoutId;
   static {
       // Set during class initialization, so callers read it at run time and do not inline it.
       layoutId = 2131558634;
   }
}
