package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListAdapterItemCountAdvice extends AroundClosure {
   public WorkOrderListAdapterItemCountAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Forwards the getActivity result; args are ignored, so only the adapter captured in slot 0
      // is used.
      return WorkOrderListAdapter.readActivity((WorkOrderListAdapter)state[0], (JoinPoint)state[1]);
   }
}
