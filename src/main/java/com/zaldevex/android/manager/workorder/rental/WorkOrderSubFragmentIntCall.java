/*
 * Runs WorkOrderSubFragment$2.handlePageSelected when around advice proceeds, with the receiver, a
 * boxed int and the JoinPoint from state slots 0 to 2.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WorkOrderSubFragmentIntCall extends AroundClosure {
   public WorkOrderSubFragmentIntCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Conversions.intValue unboxes slot 1 to a primitive int.
      WorkOrderSubFragment$2.handlePageSelected((WorkOrderSubFragment$2)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
