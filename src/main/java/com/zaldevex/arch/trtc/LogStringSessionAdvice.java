/*
 * Lets around advice proceed into TrtcVideoRenderHelper.forwardSuccess with the captured helper,
 * String and join point, in that order. run returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogStringSessionAdvice extends AroundClosure {
   public LogStringSessionAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TrtcVideoRenderHelper.forwardSuccess((TrtcVideoRenderHelper)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
