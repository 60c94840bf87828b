/*
 * Lets around advice proceed into TrtcAudioHelper.forwardError. The captured state is ordered as
 * helper, boxed int unboxed by Conversions, String, join point, and run returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoHelperIntStringAdvice extends AroundClosure {
   public VideoHelperIntStringAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TrtcAudioHelper.forwardError((TrtcAudioHelper)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
