/*
 * Lets around advice proceed into UserSigEnterRoomCallback.onErrorBody with state ordered as
 * callback, boxed int, String, join point. run returns null and ignores its args parameter.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LogIntStringAdvice extends AroundClosure {
   public LogIntStringAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      UserSigEnterRoomCallback.onErrorBody((UserSigEnterRoomCallback)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
