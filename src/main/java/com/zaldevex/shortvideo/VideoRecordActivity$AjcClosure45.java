/*
 * Lets an around advice resume the onSaveVideoFailed body from its saved state array.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoRecordActivity$AjcClosure45 extends AroundClosure {
   public VideoRecordActivity$AjcClosure45(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slot 1 unboxes to int, and because the body returns nothing, run returns null.
      VideoRecordActivity.onSaveVideoFailed_aroundBody44((VideoRecordActivity)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
