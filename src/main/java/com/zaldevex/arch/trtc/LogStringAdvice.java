/*
 * Lets around advice proceed into UserSigEnterRoomCallback.onSuccessBody with the captured
 * callback, String and join point, in that order. run returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogStringAdvice extends AroundClosure {
   public LogStringAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      UserSigEnterRoomCallback.onSuccessBody((UserSigEnterRoomCallback)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
