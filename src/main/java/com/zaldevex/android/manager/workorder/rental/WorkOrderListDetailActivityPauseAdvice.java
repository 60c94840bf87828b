/*
 * Runs WorkOrderListDetailActivity.onResumeAdvice on the activity captured in slot 0, with the
 * join point from slot 1. It returns null afterwards.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListDetailActivityPauseAdvice extends AroundClosure {
   public WorkOrderListDetailActivityPauseAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The body has no result, so the closure's return value carries no information.
      WorkOrderListDetailActivity.onResumeAdvice((WorkOrderListDetailActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
