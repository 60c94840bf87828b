/*
 * Lets around advice proceed into TRTCLiveRoomImpl_V4.startSession using the captured instance and
 * join point, in that order. run returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SessionStartAdvice extends AroundClosure {
   public SessionStartAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TRTCLiveRoomImpl_V4.startSession((TRTCLiveRoomImpl_V4)state[0], (JoinPoint)state[1]);
      return null;
   }
}
