package com.fenrilio.shared;

public final class StringIds {
   public static final int firstStringId;
   public static final int secondStringId;
   static {
       firstStringId = 2131886104;
       // This is exactly one above firstStringId: 2131886105 = 2131886104 + 1.
       secondStringId = 2131886105;
   }
}
