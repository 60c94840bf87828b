/*
 * Runs WorkOrderFollowFragment_ViewBinding.unbindFields on the binding stored in state slot 0,
 * with the join point from slot 1. The arguments handed to run are not read.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderFollowFragmentBindingAdvice extends AroundClosure {
   public WorkOrderFollowFragmentBindingAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      WorkOrderFollowFragment_ViewBinding.unbindFields((WorkOrderFollowFragment_ViewBinding)state[0], (JoinPoint)state[1]);
      // unbindFields yields no value, so null is what proceeding through this closure returns.
      return null;
   }
}
