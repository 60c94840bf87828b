/*
 * Lets an around advice resume the _access$802 body from its saved state array.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoRecordActivity$AjcClosure87 extends AroundClosure {
   public VideoRecordActivity$AjcClosure87(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slot 1 unboxes to long, and the body's long result is boxed back into an Object for the
      // advice.
      return Conversions.longObject(VideoRecordActivity._access$802_aroundBody86((VideoRecordActivity)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]));
   }
}
