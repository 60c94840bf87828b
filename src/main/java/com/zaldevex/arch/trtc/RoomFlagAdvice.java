/*
 * Lets around advice proceed into TRTCLiveRoomImpl.setRoomFlagOnly. State holds the instance, a
 * boxed boolean that Conversions unboxes, and the join point, and run returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RoomFlagAdvice extends AroundClosure {
   public RoomFlagAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TRTCLiveRoomImpl.setRoomFlagOnly((TRTCLiveRoomImpl)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
