/*
 * Runs WorkOrderManagerAdapter.onCreateViewHolderBody when around advice proceeds, with the
 * adapter, parent ViewGroup, a boxed int and the JoinPoint, and returns the result.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WorkOrderManagerAdapterCreateViewCall extends AroundClosure {
   public WorkOrderManagerAdapterCreateViewCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The holder returned by the body becomes the result of proceed, and slot 2 is unboxed by
      // Conversions.intValue.
      return WorkOrderManagerAdapter.onCreateViewHolderBody((WorkOrderManagerAdapter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
   }
}
