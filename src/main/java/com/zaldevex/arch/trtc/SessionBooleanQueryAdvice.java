/*
 * Lets around advice proceed into TRTCLiveRoomImpl_V4.isSessionActive. The primitive boolean
 * result is boxed by Conversions.booleanObject so run can return it as an Object.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SessionBooleanQueryAdvice extends AroundClosure {
   public SessionBooleanQueryAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(TRTCLiveRoomImpl_V4.isSessionActive((TRTCLiveRoomImpl_V4)state[0], (JoinPoint)state[1]));
   }
}
