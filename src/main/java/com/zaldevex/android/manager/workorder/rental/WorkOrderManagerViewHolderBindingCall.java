/*
 * Runs WorkOrderManagerAdapter$ViewHolder_ViewBinding.unbindViews when around advice proceeds,
 * with the binding object in state slot 0 and the JoinPoint in slot 1.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkOrderManagerViewHolderBindingCall extends AroundClosure {
   public WorkOrderManagerViewHolderBindingCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      WorkOrderManagerAdapter$ViewHolder_ViewBinding.unbindViews((WorkOrderManagerAdapter$ViewHolder_ViewBinding)state[0], (JoinPoint)state[1]);
      // unbindViews returns nothing, so null is returned.
      return null;
   }
}
