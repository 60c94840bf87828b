/*
 * Builds a view holder through WorkOrderKeeperAdapter.createViewHolder, using the adapter, parent
 * ViewGroup, boxed view type and join point stored in slots 0 to 3.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderKeeperAdapterCreateViewHolderAdvice extends AroundClosure {
   public WorkOrderKeeperAdapterCreateViewHolderAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      WorkOrderKeeperAdapter adapter = (WorkOrderKeeperAdapter)state[0];
      ViewGroup parent = (ViewGroup)state[1];
      int viewType = org.aspectj.runtime.internal.Conversions.intValue(state[2]);
      // Unlike the void-body closures, this one returns the holder createViewHolder produces,
      // which becomes the result of proceeding.
      return WorkOrderKeeperAdapter.createViewHolder(adapter, parent, viewType, (JoinPoint)state[3]);
   }
}
