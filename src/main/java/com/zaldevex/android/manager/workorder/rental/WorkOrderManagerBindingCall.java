/*
 * Runs WorkOrderManagerActivity_ViewBinding.applyUnbind when around advice proceeds, using the
 * binding object and JoinPoint kept in the closure state.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkOrderManagerBindingCall extends AroundClosure {
   public WorkOrderManagerBindingCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      WorkOrderManagerActivity_ViewBinding.applyUnbind((WorkOrderManagerActivity_ViewBinding)state[0], (JoinPoint)state[1]);
      // applyUnbind returns nothing, so null is returned.
      return null;
   }
}
