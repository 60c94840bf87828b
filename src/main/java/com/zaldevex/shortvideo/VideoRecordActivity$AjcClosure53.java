/*
 * Lets an around advice resume the onSectionCountChanged body from its saved state array.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoRecordActivity$AjcClosure53 extends AroundClosure {
   public VideoRecordActivity$AjcClosure53(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slot 1 unboxes to int and slot 2 to long, in the body's parameter order, and run returns
      // null.
      VideoRecordActivity.onSectionCountChanged_aroundBody52((VideoRecordActivity)state[0], Conversions.intValue(state[1]), Conversions.longValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
