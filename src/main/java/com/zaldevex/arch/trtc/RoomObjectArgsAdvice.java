/*
 * Lets around advice proceed into TRTCLiveRoomImpl.invokeRoom. State holds the instance, an uncast
 * Object, a String, an Object array and the join point.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RoomObjectArgsAdvice extends AroundClosure {
   public RoomObjectArgsAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TRTCLiveRoomImpl.invokeRoom((TRTCLiveRoomImpl)state[0], state[1], (String)state[2], (Object[])state[3], (JoinPoint)state[4]);
      return null;
   }
}
