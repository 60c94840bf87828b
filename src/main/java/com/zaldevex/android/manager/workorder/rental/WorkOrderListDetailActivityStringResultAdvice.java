/*
 * Returns the result of WorkOrderListDetailActivity.setItemTwo, called on the activity in slot 0
 * with the String in slot 1 and the join point in slot 2.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListDetailActivityStringResultAdvice extends AroundClosure {
   public WorkOrderListDetailActivityStringResultAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // setItemTwo's return value becomes the closure's result rather than null.
      return WorkOrderListDetailActivity.setItemTwo((WorkOrderListDetailActivity)state[0], (String)state[1], (JoinPoint)state[2]);
   }
}
