/*
 * Lets an around advice resume the _access$102 body from its saved state array.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoRecordActivity$AjcClosure71 extends AroundClosure {
   public VideoRecordActivity$AjcClosure71(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slot 1 unboxes to int, and the body's int result is boxed back into an Object for the
      // advice.
      return Conversions.intObject(VideoRecordActivity._access$102_aroundBody70((VideoRecordActivity)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]));
   }
}
