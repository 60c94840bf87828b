/*
 * Lets AspectJ around advice proceed into TrtcStatsHelper.forwardError. The captured state is
 * ordered as helper, boxed int, String, join point, and run returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AudioHelperIntStringAdvice extends AroundClosure {
   public AudioHelperIntStringAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The values come from the state captured at construction, and run's own args are not read.
      // An element of the wrong type throws ClassCastException.
      TrtcStatsHelper.forwardError((TrtcStatsHelper)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
