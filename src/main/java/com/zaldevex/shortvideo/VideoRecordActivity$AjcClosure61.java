/*
 * Lets an around advice resume the onManualFocusStop body from its saved state array.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoRecordActivity$AjcClosure61 extends AroundClosure {
   public VideoRecordActivity$AjcClosure61(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slot 1 unboxes to boolean, and because the body returns nothing, run returns null.
      VideoRecordActivity.onManualFocusStop_aroundBody60((VideoRecordActivity)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
