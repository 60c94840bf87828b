/*
 * Invokes WorkOrderListDetailActivity.setRadioListener on the activity captured in slot 0, passing
 * the join point from slot 1. It then returns null.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListDetailActivityCreateAdvice extends AroundClosure {
   public WorkOrderListDetailActivityCreateAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The args array given to run is ignored; only the two captured slots are read.
      WorkOrderListDetailActivity.setRadioListener((WorkOrderListDetailActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
