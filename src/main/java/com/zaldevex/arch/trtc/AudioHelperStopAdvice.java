/*
 * Lets around advice proceed into TrtcStatsHelper.forwardSuccess using the captured helper and
 * join point, in that order. run always returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AudioHelperStopAdvice extends AroundClosure {
   public AudioHelperStopAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TrtcStatsHelper.forwardSuccess((TrtcStatsHelper)state[0], (JoinPoint)state[1]);
      return null;
   }
}
