/*
 * Returns the result of WorkOrderListDetailActivity.getFollowFragment, called with the activity in
 * state slot 0 and the join point in slot 1.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListDetailActivityHeaderQueryAdvice extends AroundClosure {
   public WorkOrderListDetailActivityHeaderQueryAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Whatever getFollowFragment yields, null included, is passed straight back to the caller of
      // run.
      return WorkOrderListDetailActivity.getFollowFragment((WorkOrderListDetailActivity)state[0], (JoinPoint)state[1]);
   }
}
