/*
 * Runs WorkOrderListDetailActivity_ViewBinding.clearViews when around advice proceeds, using the
 * binding object and JoinPoint kept in the closure state.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkOrderListDetailBindingCall extends AroundClosure {
   public WorkOrderListDetailBindingCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      WorkOrderListDetailActivity_ViewBinding.clearViews((WorkOrderListDetailActivity_ViewBinding)state[0], (JoinPoint)state[1]);
      // clearViews returns nothing, so null is returned.
      return null;
   }
}
