/*
 * Lets around advice proceed into TRTCLiveRoomImpl_V4.startSessionMixed. Captured state is ordered
 * as instance, three Strings, a StartMixedCallback, then the join point. run ignores its args and
 * returns null.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SessionStartMixedAdvice extends AroundClosure {
   public SessionStartMixedAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TRTCLiveRoomImpl_V4.startSessionMixed((TRTCLiveRoomImpl_V4)state[0], (String)state[1], (String)state[2], (String)state[3], (IMLVBLiveRoomListener.StartMixedCallback)state[4], (JoinPoint)state[5]);
      return null;
   }
}
