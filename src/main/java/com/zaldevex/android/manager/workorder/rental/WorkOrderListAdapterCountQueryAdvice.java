package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListAdapterCountQueryAdvice extends AroundClosure {
   public WorkOrderListAdapterCountQueryAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Returns the getOrders result so proceed yields it; state is the adapter, then the join
      // point.
      return WorkOrderListAdapter.readOrders((WorkOrderListAdapter)state[0], (JoinPoint)state[1]);
   }
}
