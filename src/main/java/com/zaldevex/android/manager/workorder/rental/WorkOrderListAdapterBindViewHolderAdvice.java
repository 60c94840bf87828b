/*
 * Binds one row through WorkOrderListAdapter.bindItem. The captured state holds the adapter, the
 * MyViewHolder, the boxed position and the join point, in that order. run ignores its own args and
 * returns null.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListAdapterBindViewHolderAdvice extends AroundClosure {
   public WorkOrderListAdapterBindViewHolderAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      WorkOrderListAdapter adapter = (WorkOrderListAdapter)state[0];
      WorkOrderListAdapter.MyViewHolder holder = (WorkOrderListAdapter.MyViewHolder)state[1];
      // Slot 2 carries the row position boxed. It is turned back into an int here, so a boxed 0
      // binds the first item.
      int position = org.aspectj.runtime.internal.Conversions.intValue(state[2]);
      WorkOrderListAdapter.bindItem(adapter, holder, position, (JoinPoint)state[3]);
      return null;
   }
}
