/*
 * Runs WorkOrderListFragment.nextPageNo when around advice proceeds, using the fragment and
 * JoinPoint in state slots 0 and 1.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WorkOrderListFragmentIntResultTwoCall extends AroundClosure {
   public WorkOrderListFragmentIntResultTwoCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The primitive result is boxed by Conversions.intObject because run returns Object.
      return Conversions.intObject(WorkOrderListFragment.nextPageNo((WorkOrderListFragment)state[0], (JoinPoint)state[1]));
   }
}
