package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderKeeperAdapterItemCountAdvice extends AroundClosure {
   public WorkOrderKeeperAdapterItemCountAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Returns what getActivity produces; state holds the adapter at slot 0 and the join point at
      // slot 1.
      return WorkOrderKeeperAdapter.getActivity((WorkOrderKeeperAdapter)state[0], (JoinPoint)state[1]);
   }
}
