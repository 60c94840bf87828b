/*
 * Lets around advice proceed into TRTCLiveRoomImpl_V4.callSession. State holds the instance, an
 * uncast Object, a String, an Object array and the join point.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SessionObjectArgsAdvice extends AroundClosure {
   public SessionObjectArgsAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TRTCLiveRoomImpl_V4.callSession((TRTCLiveRoomImpl_V4)state[0], state[1], (String)state[2], (Object[])state[3], (JoinPoint)state[4]);
      return null;
   }
}
