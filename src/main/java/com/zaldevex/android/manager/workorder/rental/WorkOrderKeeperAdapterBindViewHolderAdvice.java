/*
 * Runs WorkOrderKeeperAdapter.bindViewHolder from captured state. The slots hold the adapter, the
 * ViewHolder, the boxed position and the join point, in that order. The args passed to run are
 * unused, and the result is null.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderKeeperAdapterBindViewHolderAdvice extends AroundClosure {
   public WorkOrderKeeperAdapterBindViewHolderAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      WorkOrderKeeperAdapter adapter = (WorkOrderKeeperAdapter)state[0];
      WorkOrderKeeperAdapter.ViewHolder holder = (WorkOrderKeeperAdapter.ViewHolder)state[1];
      // The position arrives boxed in slot 2 and is converted back to an int before binding. For
      // example, a boxed 3 binds row 3.
      int position = org.aspectj.runtime.internal.Conversions.intValue(state[2]);
      WorkOrderKeeperAdapter.bindViewHolder(adapter, holder, position, (JoinPoint)state[3]);
      return null;
   }
}
