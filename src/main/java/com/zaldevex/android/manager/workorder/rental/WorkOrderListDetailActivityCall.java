/*
 * Runs WorkOrderListDetailActivity.createFragments when around advice proceeds, with the activity
 * in state slot 0 and the JoinPoint in slot 1.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkOrderListDetailActivityCall extends AroundClosure {
   public WorkOrderListDetailActivityCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      WorkOrderListDetailActivity.createFragments((WorkOrderListDetailActivity)state[0], (JoinPoint)state[1]);
      // The target is void, so null is returned.
      return null;
   }
}
