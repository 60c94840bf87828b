/*
 * Returns the result of WorkOrderListDetailActivity.setHouseSourceNum, applied to the activity in
 * slot 0 and the String in slot 1, with the join point in slot 2.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListDetailActivityStringLoadAdvice extends AroundClosure {
   public WorkOrderListDetailActivityStringLoadAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The value setHouseSourceNum returns is forwarded unchanged as run's result.
      return WorkOrderListDetailActivity.setHouseSourceNum((WorkOrderListDetailActivity)state[0], (String)state[1], (JoinPoint)state[2]);
   }
}
