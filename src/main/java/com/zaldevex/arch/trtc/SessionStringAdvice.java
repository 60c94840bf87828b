/*
 * Lets around advice proceed into TRTCLiveRoomImpl_V4.setSessionId with the captured instance,
 * String and join point, in that order. run returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SessionStringAdvice extends AroundClosure {
   public SessionStringAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TRTCLiveRoomImpl_V4.setSessionId((TRTCLiveRoomImpl_V4)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
