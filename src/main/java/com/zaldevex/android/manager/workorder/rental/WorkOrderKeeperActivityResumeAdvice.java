package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderKeeperActivityResumeAdvice extends AroundClosure {
   public WorkOrderKeeperActivityResumeAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The activity must sit in slot 0 and the join point in slot 1, or the casts throw.
      WorkOrderKeeperActivity.setupList((WorkOrderKeeperActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
