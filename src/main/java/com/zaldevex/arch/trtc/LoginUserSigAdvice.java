/*
 * Lets around advice proceed into TRTCLiveRoomImpl.loginWithUserSig. State holds the instance,
 * three Strings, a UserSigCallback and the join point, and run returns null.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUserSigAdvice extends AroundClosure {
   public LoginUserSigAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TRTCLiveRoomImpl.loginWithUserSig((TRTCLiveRoomImpl)state[0], (String)state[1], (String)state[2], (String)state[3], (IMLVBLiveRoomListener.UserSigCallback)state[4], (JoinPoint)state[5]);
      return null;
   }
}
