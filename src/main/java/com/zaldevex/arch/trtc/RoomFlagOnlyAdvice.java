/*
 * Lets around advice proceed into TRTCLiveRoomImpl.setFlagOnly. State holds the instance, a boxed
 * boolean that Conversions unboxes, and the join point, and run returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RoomFlagOnlyAdvice extends AroundClosure {
   public RoomFlagOnlyAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TRTCLiveRoomImpl.setFlagOnly((TRTCLiveRoomImpl)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
