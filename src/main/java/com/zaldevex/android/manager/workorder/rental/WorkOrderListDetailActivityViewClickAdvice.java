/*
 * Routes a click to WorkOrderListDetailActivity.handleClick, using the activity in slot 0, the
 * clicked View in slot 1 and the join point in slot 2.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListDetailActivityViewClickAdvice extends AroundClosure {
   public WorkOrderListDetailActivityViewClickAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The View is cast from slot 1 as captured; handleClick receives the same instance that was
      // stored there.
      WorkOrderListDetailActivity.handleClick((WorkOrderListDetailActivity)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
