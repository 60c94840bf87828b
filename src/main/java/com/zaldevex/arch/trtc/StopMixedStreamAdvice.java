/*
 * Lets around advice proceed into TRTCLiveRoomImpl.stopMixedStream. Captured state is ordered as
 * instance, three Strings, a StopMixedCallback, then the join point. run ignores its args and
 * returns null.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StopMixedStreamAdvice extends AroundClosure {
   public StopMixedStreamAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TRTCLiveRoomImpl.stopMixedStream((TRTCLiveRoomImpl)state[0], (String)state[1], (String)state[2], (String)state[3], (IMLVBLiveRoomListener.StopMixedCallback)state[4], (JoinPoint)state[5]);
      return null;
   }
}
