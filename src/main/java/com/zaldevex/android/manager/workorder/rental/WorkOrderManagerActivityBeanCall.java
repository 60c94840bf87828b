/*
 * Runs WorkOrderManagerActivity$2.handleSuccess when around advice proceeds, with the receiver, a
 * boxed int, a WorkOrderManagerBean and the JoinPoint from state slots 0 to 3.
 */
package com.zaldevex.android.manager.workorder.rental;

import com.zaldevex.android.manager.bean.WorkOrderManagerBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WorkOrderManagerActivityBeanCall extends AroundClosure {
   public WorkOrderManagerActivityBeanCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 is unboxed by Conversions.intValue, and slot 2 must hold a WorkOrderManagerBean or
      // the cast throws.
      WorkOrderManagerActivity$2.handleSuccess((WorkOrderManagerActivity$2)state[0], Conversions.intValue(state[1]), (WorkOrderManagerBean)state[2], (JoinPoint)state[3]);
      return null;
   }
}
