/*
 * Runs WorkOrderListFragment$1.handleFailure when around advice proceeds, passing the receiver,
 * Throwable and JoinPoint stored in state slots 0 to 2.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkOrderListFragmentThrowableCall extends AroundClosure {
   public WorkOrderListFragmentThrowableCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      WorkOrderListFragment$1.handleFailure((WorkOrderListFragment$1)state[0], (Throwable)state[1], (JoinPoint)state[2]);
      // The target is void, so null is returned.
      return null;
   }
}
