/*
 * Replays the success body of WorkOrderListDetailActivity$1 with the callback, the int code and a
 * String read from the captured state, followed by the join point.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListDetailActivity1StringAdvice extends AroundClosure {
   public WorkOrderListDetailActivity1StringAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      WorkOrderListDetailActivity$1 callback = (WorkOrderListDetailActivity$1)state[0];
      // The code in slot 1 is boxed, so it is unboxed before being passed on. The String in slot 2
      // is cast inline.
      int code = org.aspectj.runtime.internal.Conversions.intValue(state[1]);
      WorkOrderListDetailActivity$1.onSuccessBody(callback, code, (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
