/*
 * Runs WorkOrderListFragment.loadWorkOrders when around advice proceeds, with the fragment, a
 * boxed int and the JoinPoint from state slots 0 to 2.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WorkOrderListFragmentIntCall extends AroundClosure {
   public WorkOrderListFragmentIntCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 is unboxed to a primitive int by Conversions.intValue.
      WorkOrderListFragment.loadWorkOrders((WorkOrderListFragment)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
