/*
 * Lets an around advice resume the onSectionDecreased body by unpacking its saved state array in
 * run.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoRecordActivity$AjcClosure39 extends AroundClosure {
   public VideoRecordActivity$AjcClosure39(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slots 1 and 2 unbox to long and slot 3 to int, in the body's parameter order, and nothing
      // is returned.
      VideoRecordActivity.onSectionDecreased_aroundBody38((VideoRecordActivity)state[0], Conversions.longValue(state[1]), Conversions.longValue(state[2]), Conversions.intValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
