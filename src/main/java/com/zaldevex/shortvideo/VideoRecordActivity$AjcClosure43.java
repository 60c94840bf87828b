/*
 * Lets an around advice resume the onProgressUpdate body from its saved state array.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoRecordActivity$AjcClosure43 extends AroundClosure {
   public VideoRecordActivity$AjcClosure43(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slot 1 unboxes to float, and because the body returns nothing, run returns null.
      VideoRecordActivity.onProgressUpdate_aroundBody42((VideoRecordActivity)state[0], Conversions.floatValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
