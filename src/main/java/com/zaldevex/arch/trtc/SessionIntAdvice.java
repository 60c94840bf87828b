/*
 * Lets around advice proceed into TRTCLiveRoomImpl_V4.setSessionIndex. State holds the instance, a
 * boxed int that Conversions unboxes, and the join point, and run returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SessionIntAdvice extends AroundClosure {
   public SessionIntAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TRTCLiveRoomImpl_V4.setSessionIndex((TRTCLiveRoomImpl_V4)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
