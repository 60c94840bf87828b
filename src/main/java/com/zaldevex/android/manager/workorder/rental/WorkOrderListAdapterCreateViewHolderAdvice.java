/*
 * Creates a row holder with WorkOrderListAdapter.inflateViewHolder, using the adapter, parent
 * ViewGroup, boxed view type and join point from slots 0 to 3.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListAdapterCreateViewHolderAdvice extends AroundClosure {
   public WorkOrderListAdapterCreateViewHolderAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The view type is unboxed inline. The inflated holder is returned as run's result rather
      // than discarded.
      return WorkOrderListAdapter.inflateViewHolder((WorkOrderListAdapter)state[0], (ViewGroup)state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint)state[3]);
   }
}
