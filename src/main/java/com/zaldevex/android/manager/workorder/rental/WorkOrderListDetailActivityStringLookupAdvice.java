/*
 * Forwards the activity in slot 0, the String in slot 1 and the join point in slot 2 to
 * WorkOrderListDetailActivity.setItemThree, and returns its result.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListDetailActivityStringLookupAdvice extends AroundClosure {
   public WorkOrderListDetailActivityStringLookupAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Only the captured state is read; the args array passed to run plays no part.
      return WorkOrderListDetailActivity.setItemThree((WorkOrderListDetailActivity)state[0], (String)state[1], (JoinPoint)state[2]);
   }
}
