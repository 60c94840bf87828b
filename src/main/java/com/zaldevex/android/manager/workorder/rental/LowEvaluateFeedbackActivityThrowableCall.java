/*
 * Runs LowEvaluateFeedbackActivity$5.handleFailure when around advice proceeds, using the
 * receiver, Throwable and JoinPoint held in the closure state rather than the run arguments.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LowEvaluateFeedbackActivityThrowableCall extends AroundClosure {
   public LowEvaluateFeedbackActivityThrowableCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      LowEvaluateFeedbackActivity$5.handleFailure((LowEvaluateFeedbackActivity$5)state[0], (Throwable)state[1], (JoinPoint)state[2]);
      // handleFailure returns nothing, so proceed yields null.
      return null;
   }
}
