/*
 * Runs WorkOrderListDetailActivity.updateBottomVisibility when around advice proceeds, taking the
 * activity, a boxed int and the JoinPoint from state slots 0 to 2.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WorkOrderListDetailActivityWithIntCall extends AroundClosure {
   public WorkOrderListDetailActivityWithIntCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 holds the int boxed, and Conversions.intValue turns it back into a primitive for
      // the call.
      WorkOrderListDetailActivity.updateBottomVisibility((WorkOrderListDetailActivity)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
