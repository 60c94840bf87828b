package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderKeeperActivitySecondQueryAdvice extends AroundClosure {
   public WorkOrderKeeperActivitySecondQueryAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The result is returned unchanged, so the caller of proceed sees exactly what the body
      // produced.
      return WorkOrderKeeperActivity.getEmpStatistics((WorkOrderKeeperActivity)state[0], (JoinPoint)state[1]);
   }
}
