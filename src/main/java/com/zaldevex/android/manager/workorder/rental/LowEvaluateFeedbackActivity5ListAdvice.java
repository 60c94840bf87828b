/*
 * Replays the success-callback body of LowEvaluateFeedbackActivity$5 from a captured state array.
 * The slots are read in a fixed order: callback, int code, list, then join point. The args handed
 * to run are ignored.
 */
package com.zaldevex.android.manager.workorder.rental;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class LowEvaluateFeedbackActivity5ListAdvice extends AroundClosure {
   public LowEvaluateFeedbackActivity5ListAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      LowEvaluateFeedbackActivity$5 callback = (LowEvaluateFeedbackActivity$5)state[0];
      // Slot 1 holds the code as a boxed object, so it is unboxed to an int to match
      // onSuccessBody's parameter.
      int code = org.aspectj.runtime.internal.Conversions.intValue(state[1]);
      List items = (List)state[2];
      LowEvaluateFeedbackActivity$5.onSuccessBody(callback, code, items, (JoinPoint)state[3]);
      return null;
   }
}
