/*
 * Lets around advice proceed into TRTCLiveRoomImpl_V4.setSessionList. Captured state is ordered as
 * instance, raw ArrayList, boxed int unboxed by Conversions, join point, and run returns null.
 */
package com.zaldevex.arch.trtc;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SessionListAdvice extends AroundClosure {
   public SessionListAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TRTCLiveRoomImpl_V4.setSessionList((TRTCLiveRoomImpl_V4)state[0], (ArrayList)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
