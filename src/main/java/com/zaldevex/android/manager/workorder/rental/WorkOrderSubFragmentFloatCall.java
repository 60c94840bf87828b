/*
 * Runs WorkOrderSubFragment$2.handlePageScrolled when around advice proceeds, with the receiver,
 * an int, a float, another int and the JoinPoint from state slots 0 to 4.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WorkOrderSubFragmentFloatCall extends AroundClosure {
   public WorkOrderSubFragmentFloatCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots 1 and 3 are unboxed with Conversions.intValue and slot 2 with
      // Conversions.floatValue, matching the target's parameter order.
      WorkOrderSubFragment$2.handlePageScrolled((WorkOrderSubFragment$2)state[0], Conversions.intValue(state[1]), Conversions.floatValue(state[2]), Conversions.intValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
