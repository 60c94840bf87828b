/*
 * Runs WorkOrderListFragment.requestPage when around advice proceeds, with the fragment, a boxed
 * int and the JoinPoint from state slots 0 to 2.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WorkOrderListFragmentWithIntCall extends AroundClosure {
   public WorkOrderListFragmentWithIntCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Conversions.intValue unboxes the int that the advice stored in slot 1.
      WorkOrderListFragment.requestPage((WorkOrderListFragment)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
