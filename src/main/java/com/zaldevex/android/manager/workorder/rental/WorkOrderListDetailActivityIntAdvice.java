/*
 * Calls WorkOrderListDetailActivity.whetherShowFollowUpAdvice with the activity in slot 0, an int
 * unboxed from slot 1 and the join point in slot 2.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListDetailActivityIntAdvice extends AroundClosure {
   public WorkOrderListDetailActivityIntAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      WorkOrderListDetailActivity activity = (WorkOrderListDetailActivity)state[0];
      // The int travels boxed in the state array and must be unboxed here; a boxed 1 arrives as
      // the primitive 1.
      int value = org.aspectj.runtime.internal.Conversions.intValue(state[1]);
      WorkOrderListDetailActivity.whetherShowFollowUpAdvice(activity, value, (JoinPoint)state[2]);
      return null;
   }
}
