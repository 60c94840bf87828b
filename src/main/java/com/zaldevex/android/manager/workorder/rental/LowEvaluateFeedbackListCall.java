/*
 * Runs LowEvaluateFeedbackActivity$6.handleSuccess when around advice proceeds, with the receiver,
 * a boxed int, a List and the JoinPoint taken from state slots 0 to 3.
 */
package com.zaldevex.android.manager.workorder.rental;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LowEvaluateFeedbackListCall extends AroundClosure {
   public LowEvaluateFeedbackListCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Conversions.intValue unboxes slot 1 to a primitive int; the args array passed to run is
      // not read.
      LowEvaluateFeedbackActivity$6.handleSuccess((LowEvaluateFeedbackActivity$6)state[0], Conversions.intValue(state[1]), (List)state[2], (JoinPoint)state[3]);
      return null;
   }
}
