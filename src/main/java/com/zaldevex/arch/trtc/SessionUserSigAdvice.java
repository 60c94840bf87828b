/*
 * Lets around advice proceed into TRTCLiveRoomImpl_V4.loginSession. Captured state is ordered as
 * instance, three Strings, a UserSigCallback, then the join point. run ignores its args and
 * returns null.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SessionUserSigAdvice extends AroundClosure {
   public SessionUserSigAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TRTCLiveRoomImpl_V4.loginSession((TRTCLiveRoomImpl_V4)state[0], (String)state[1], (String)state[2], (String)state[3], (IMLVBLiveRoomListener.UserSigCallback)state[4], (JoinPoint)state[5]);
      return null;
   }
}
