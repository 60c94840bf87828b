/*
 * Calls clearViews on the WorkOrderKeeperAdapter$ViewHolder_ViewBinding kept in state slot 0, with
 * the join point from slot 1. The args given to run are disregarded.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderKeeperViewHolderBindingAdvice extends AroundClosure {
   public WorkOrderKeeperViewHolderBindingAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // clearViews has no result, so null is returned afterwards.
      WorkOrderKeeperAdapter$ViewHolder_ViewBinding.clearViews((WorkOrderKeeperAdapter$ViewHolder_ViewBinding)state[0], (JoinPoint)state[1]);
      return null;
   }
}
