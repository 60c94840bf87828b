/*
 * Lets an around advice resume the _access$602 body from its saved state array.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoRecordActivity$AjcClosure81 extends AroundClosure {
   public VideoRecordActivity$AjcClosure81(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slot 1 unboxes to boolean, and the body's boolean result is boxed back into an Object for
      // the advice.
      return Conversions.booleanObject(VideoRecordActivity._access$602_aroundBody80((VideoRecordActivity)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]));
   }
}
