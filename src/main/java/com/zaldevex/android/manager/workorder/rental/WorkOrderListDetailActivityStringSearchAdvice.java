/*
 * Passes the activity in slot 0, the String in slot 1 and the join point in slot 2 to
 * WorkOrderListDetailActivity.setItemType, and returns what it yields.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListDetailActivityStringSearchAdvice extends AroundClosure {
   public WorkOrderListDetailActivityStringSearchAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // As with the other setters here, the result is forwarded unchanged to whoever proceeds.
      return WorkOrderListDetailActivity.setItemType((WorkOrderListDetailActivity)state[0], (String)state[1], (JoinPoint)state[2]);
   }
}
