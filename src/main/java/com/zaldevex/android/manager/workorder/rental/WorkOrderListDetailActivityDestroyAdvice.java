/*
 * Calls WorkOrderListDetailActivity.setupTitle with the activity from state slot 0 and the join
 * point from slot 1. The closure returns null.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListDetailActivityDestroyAdvice extends AroundClosure {
   public WorkOrderListDetailActivityDestroyAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The casts require slot 0 to hold the activity and slot 1 the JoinPoint, in that order.
      WorkOrderListDetailActivity.setupTitle((WorkOrderListDetailActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
