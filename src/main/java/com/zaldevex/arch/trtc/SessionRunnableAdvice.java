/*
 * Lets around advice proceed into TRTCLiveRoomImpl_V4.postToSession. Captured state is the
 * instance, a Runnable and the join point, and run returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SessionRunnableAdvice extends AroundClosure {
   public SessionRunnableAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TRTCLiveRoomImpl_V4.postToSession((TRTCLiveRoomImpl_V4)state[0], (Runnable)state[1], (JoinPoint)state[2]);
      return null;
   }
}
