/*
 * Lets around advice proceed into TRTCLiveRoomImpl_V4.resumeSession using the captured instance
 * and join point, in that order. run returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SessionResumeAdvice extends AroundClosure {
   public SessionResumeAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TRTCLiveRoomImpl_V4.resumeSession((TRTCLiveRoomImpl_V4)state[0], (JoinPoint)state[1]);
      return null;
   }
}
