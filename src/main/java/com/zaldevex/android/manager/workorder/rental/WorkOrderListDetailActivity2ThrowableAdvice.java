package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListDetailActivity2ThrowableAdvice extends AroundClosure {
   public WorkOrderListDetailActivity2ThrowableAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Same layout as the other error closure, but slot 0 must hold a
      // WorkOrderListDetailActivity$2 callback.
      WorkOrderListDetailActivity$2.onErrorBody((WorkOrderListDetailActivity$2)state[0], (Throwable)state[1], (JoinPoint)state[2]);
      return null;
   }
}
