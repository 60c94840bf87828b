/*
 * Lets around advice proceed into the static TRTCLiveRoomImpl_V4.logSessionStatic. The only state
 * is the join point, since no instance is captured.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StaticJoinPointAdvice extends AroundClosure {
   public StaticJoinPointAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TRTCLiveRoomImpl_V4.logSessionStatic((JoinPoint)state[0]);
      return null;
   }
}
