/*
 * Lets around advice proceed into TRTCLiveRoomImpl_V4.setSessionFlag. Captured state is ordered as
 * instance, String, boxed boolean unboxed by Conversions, join point, and run returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SessionStringFlagAdvice extends AroundClosure {
   public SessionStringFlagAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TRTCLiveRoomImpl_V4.setSessionFlag((TRTCLiveRoomImpl_V4)state[0], (String)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
