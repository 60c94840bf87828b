/*
 * Returns what WorkOrderListDetailActivity.setUid produces for the activity in slot 0 and the
 * String in slot 1. The join point is taken from slot 2.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListDetailActivityStringGetAdvice extends AroundClosure {
   public WorkOrderListDetailActivityStringGetAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // A null String in slot 1 passes the cast and reaches setUid as null.
      return WorkOrderListDetailActivity.setUid((WorkOrderListDetailActivity)state[0], (String)state[1], (JoinPoint)state[2]);
   }
}
