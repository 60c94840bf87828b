/*
 * Lets around advice proceed into TRTCLiveRoomImpl_V4.stopSessionMixed. Captured state is ordered
 * as instance, three Strings, a StopMixedCallback, then the join point. run ignores its args and
 * returns null.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SessionStopMixedAdvice extends AroundClosure {
   public SessionStopMixedAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TRTCLiveRoomImpl_V4.stopSessionMixed((TRTCLiveRoomImpl_V4)state[0], (String)state[1], (String)state[2], (String)state[3], (IMLVBLiveRoomListener.StopMixedCallback)state[4], (JoinPoint)state[5]);
      return null;
   }
}
