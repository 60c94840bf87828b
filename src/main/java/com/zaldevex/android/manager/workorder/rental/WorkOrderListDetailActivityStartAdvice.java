/*
 * Calls WorkOrderListDetailActivity.requestOrderInfo with the activity in state slot 0 and the
 * join point in slot 1. The args passed to run are unused.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListDetailActivityStartAdvice extends AroundClosure {
   public WorkOrderListDetailActivityStartAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Any exception requestOrderInfo throws propagates out of run unchanged.
      WorkOrderListDetailActivity.requestOrderInfo((WorkOrderListDetailActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
