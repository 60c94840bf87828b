package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderKeeperActivityInitAdvice extends AroundClosure {
   public WorkOrderKeeperActivityInitAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Returns null because the replayed body yields nothing; state holds the activity, then the
      // join point.
      WorkOrderKeeperActivity.applyTitle((WorkOrderKeeperActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
