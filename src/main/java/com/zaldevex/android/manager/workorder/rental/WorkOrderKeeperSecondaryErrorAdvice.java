/*
 * Runs the error-callback body of WorkOrderKeeperActivity$2 with the callback from slot 0, the
 * Throwable from slot 1 and the join point from slot 2.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderKeeperSecondaryErrorAdvice extends AroundClosure {
   public WorkOrderKeeperSecondaryErrorAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The Throwable is passed along as an argument, not thrown, so run returns null normally.
      WorkOrderKeeperActivity$2.onErrorBody((WorkOrderKeeperActivity$2)state[0], (Throwable)state[1], (JoinPoint)state[2]);
      return null;
   }
}
