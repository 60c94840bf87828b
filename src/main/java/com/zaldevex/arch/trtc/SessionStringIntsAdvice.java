/*
 * Lets around advice proceed into TRTCLiveRoomImpl_V4.setSessionSizes. Captured state holds the
 * instance, a String, three boxed ints each unboxed by Conversions in slot order, then the join
 * point. run returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SessionStringIntsAdvice extends AroundClosure {
   public SessionStringIntsAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TRTCLiveRoomImpl_V4.setSessionSizes((TRTCLiveRoomImpl_V4)state[0], (String)state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint)state[5]);
      return null;
   }
}
