/*
 * Lets around advice proceed into TRTCLiveRoomImpl_V4.setSessionTime. State holds the instance, a
 * boxed long that Conversions.longValue unboxes, and the join point, and run returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SessionLongAdvice extends AroundClosure {
   public SessionLongAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TRTCLiveRoomImpl_V4.setSessionTime((TRTCLiveRoomImpl_V4)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
