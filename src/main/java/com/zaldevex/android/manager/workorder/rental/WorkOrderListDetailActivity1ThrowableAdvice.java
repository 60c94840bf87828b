/*
 * Runs the error body of WorkOrderListDetailActivity$1 using the callback in slot 0, the Throwable
 * in slot 1 and the join point in slot 2.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListDetailActivity1ThrowableAdvice extends AroundClosure {
   public WorkOrderListDetailActivity1ThrowableAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The Throwable is handed to onErrorBody as data, not rethrown by this closure.
      WorkOrderListDetailActivity$1.onErrorBody((WorkOrderListDetailActivity$1)state[0], (Throwable)state[1], (JoinPoint)state[2]);
      return null;
   }
}
