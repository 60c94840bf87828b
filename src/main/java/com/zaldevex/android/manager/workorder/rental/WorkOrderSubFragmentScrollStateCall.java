/*
 * Runs WorkOrderSubFragment$2.handlePageScrollStateChanged when around advice proceeds, with the
 * receiver, a boxed int and the JoinPoint from state slots 0 to 2.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WorkOrderSubFragmentScrollStateCall extends AroundClosure {
   public WorkOrderSubFragmentScrollStateCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 is unboxed by Conversions.intValue, and the target is void, so null follows.
      WorkOrderSubFragment$2.handlePageScrollStateChanged((WorkOrderSubFragment$2)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
