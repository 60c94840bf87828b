/*
 * Runs WorkOrderManagerAdapter.onBindViewHolderBody when around advice proceeds, with the adapter,
 * a ViewHolder, a boxed position int and the JoinPoint from state slots 0 to 3.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WorkOrderManagerAdapterBindViewCall extends AroundClosure {
   public WorkOrderManagerAdapterBindViewCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Conversions.intValue unboxes slot 2 before the call.
      WorkOrderManagerAdapter.onBindViewHolderBody((WorkOrderManagerAdapter)state[0], (WorkOrderManagerAdapter.ViewHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
