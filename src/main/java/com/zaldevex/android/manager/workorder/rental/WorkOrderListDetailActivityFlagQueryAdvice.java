/*
 * Fetches a value through WorkOrderListDetailActivity.getDetailFragment for the activity in slot 0
 * and returns it, using the join point in slot 1.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListDetailActivityFlagQueryAdvice extends AroundClosure {
   public WorkOrderListDetailActivityFlagQueryAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The fragment getDetailFragment returns becomes the closure's result instead of being
      // dropped.
      return WorkOrderListDetailActivity.getDetailFragment((WorkOrderListDetailActivity)state[0], (JoinPoint)state[1]);
   }
}
