/*
 * Calls releaseViews on the WorkOrderListAdapter$MyViewHolder_ViewBinding held in state slot 0,
 * with the join point from slot 1. The args given to run are ignored.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListViewHolderBindingAdvice extends AroundClosure {
   public WorkOrderListViewHolderBindingAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // releaseViews has no result, so run returns null once it finishes.
      WorkOrderListAdapter$MyViewHolder_ViewBinding.releaseViews((WorkOrderListAdapter$MyViewHolder_ViewBinding)state[0], (JoinPoint)state[1]);
      return null;
   }
}
