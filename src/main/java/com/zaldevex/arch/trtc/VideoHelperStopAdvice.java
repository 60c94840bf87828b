/*
 * Lets around advice proceed into TrtcAudioHelper.forwardSuccess using the captured helper and
 * join point, in that order. run returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoHelperStopAdvice extends AroundClosure {
   public VideoHelperStopAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TrtcAudioHelper.forwardSuccess((TrtcAudioHelper)state[0], (JoinPoint)state[1]);
      return null;
   }
}
