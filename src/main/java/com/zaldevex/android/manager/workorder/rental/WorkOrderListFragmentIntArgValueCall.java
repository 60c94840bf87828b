/*
 * Runs WorkOrderListFragment.setPageNo when around advice proceeds, with the fragment, a boxed int
 * and the JoinPoint from slots 0 to 2.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WorkOrderListFragmentIntArgValueCall extends AroundClosure {
   public WorkOrderListFragmentIntArgValueCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The int result is boxed with Conversions.intObject, since run returns Object.
      return Conversions.intObject(WorkOrderListFragment.setPageNo((WorkOrderListFragment)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]));
   }
}
