/*
 * Lets an around advice resume the updateRecordingBtns body from its saved state array.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoRecordActivity$AjcClosure5 extends AroundClosure {
   public VideoRecordActivity$AjcClosure5(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slot 1 unboxes to boolean, and because the body returns nothing, run returns null.
      VideoRecordActivity.updateRecordingBtns_aroundBody4((VideoRecordActivity)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
