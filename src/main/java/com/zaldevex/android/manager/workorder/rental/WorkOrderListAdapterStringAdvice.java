package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListAdapterStringAdvice extends AroundClosure {
   public WorkOrderListAdapterStringAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The String in slot 1 is passed through as captured; null is allowed by the cast.
      WorkOrderListAdapter.requestContactState((WorkOrderListAdapter)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
