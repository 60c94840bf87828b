/*
 * Calls WorkOrderListDetailActivity.setItemOne with the activity from slot 0, the String from slot
 * 1 and the join point from slot 2, returning its value.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListDetailActivityStringQueryAdvice extends AroundClosure {
   public WorkOrderListDetailActivityStringQueryAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The String slot is cast inline, so a non-String value in slot 1 raises ClassCastException
      // here.
      return WorkOrderListDetailActivity.setItemOne((WorkOrderListDetailActivity)state[0], (String)state[1], (JoinPoint)state[2]);
   }
}
