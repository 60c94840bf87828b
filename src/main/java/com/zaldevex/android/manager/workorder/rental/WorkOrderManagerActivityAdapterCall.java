/*
 * Runs WorkOrderManagerActivity.getAdapter when around advice proceeds and returns its value as
 * the result of proceed.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkOrderManagerActivityAdapterCall extends AroundClosure {
   public WorkOrderManagerActivityAdapterCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The activity is in slot 0 and the JoinPoint in slot 1.
      return WorkOrderManagerActivity.getAdapter((WorkOrderManagerActivity)state[0], (JoinPoint)state[1]);
   }
}
