/*
 * Lets around advice proceed into TRTCLiveRoomImpl.isInRoom. The primitive result is boxed with
 * Conversions.booleanObject because run must return an Object.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RoomBooleanQueryAdvice extends AroundClosure {
   public RoomBooleanQueryAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(TRTCLiveRoomImpl.isInRoom((TRTCLiveRoomImpl)state[0], (JoinPoint)state[1]));
   }
}
