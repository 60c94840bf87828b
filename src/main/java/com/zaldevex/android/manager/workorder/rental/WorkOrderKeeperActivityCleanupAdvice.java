package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderKeeperActivityCleanupAdvice extends AroundClosure {
   public WorkOrderKeeperActivityCleanupAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Each proceed call reruns the body with the same captured activity; args cannot swap in
      // another instance.
      WorkOrderKeeperActivity.loadDeptStatistics((WorkOrderKeeperActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
