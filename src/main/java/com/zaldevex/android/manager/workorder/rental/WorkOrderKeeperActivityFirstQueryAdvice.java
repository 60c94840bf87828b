package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderKeeperActivityFirstQueryAdvice extends AroundClosure {
   public WorkOrderKeeperActivityFirstQueryAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Unlike the void closures, this returns the body's result so proceed hands it back to the
      // advice.
      return WorkOrderKeeperActivity.getAdapter((WorkOrderKeeperActivity)state[0], (JoinPoint)state[1]);
   }
}
