package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderKeeperAdapterItemTypeAdvice extends AroundClosure {
   public WorkOrderKeeperAdapterItemTypeAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Passes through the getStatistics result so the around advice can return it from proceed
      // unchanged.
      return WorkOrderKeeperAdapter.getStatistics((WorkOrderKeeperAdapter)state[0], (JoinPoint)state[1]);
   }
}
