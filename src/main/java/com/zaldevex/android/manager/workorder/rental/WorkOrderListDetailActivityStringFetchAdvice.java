/*
 * Passes the activity in slot 0 and the String in slot 1 to WorkOrderListDetailActivity.setTitle,
 * then returns its result. The join point comes from slot 2.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListDetailActivityStringFetchAdvice extends AroundClosure {
   public WorkOrderListDetailActivityStringFetchAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // setTitle's return value is handed back as the result of proceeding through this closure.
      return WorkOrderListDetailActivity.setTitle((WorkOrderListDetailActivity)state[0], (String)state[1], (JoinPoint)state[2]);
   }
}
