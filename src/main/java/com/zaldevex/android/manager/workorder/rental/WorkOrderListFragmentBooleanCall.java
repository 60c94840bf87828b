/*
 * Runs WorkOrderListFragment.onHiddenChangedAdvice when around advice proceeds, with the fragment,
 * a boxed boolean and the JoinPoint from state slots 0 to 2.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WorkOrderListFragmentBooleanCall extends AroundClosure {
   public WorkOrderListFragmentBooleanCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Conversions.booleanValue unboxes slot 1, so a Boolean is expected there.
      WorkOrderListFragment.onHiddenChangedAdvice((WorkOrderListFragment)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
