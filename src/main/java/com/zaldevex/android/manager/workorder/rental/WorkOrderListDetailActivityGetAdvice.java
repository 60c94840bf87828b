package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListDetailActivityGetAdvice extends AroundClosure {
   public WorkOrderListDetailActivityGetAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Returns the getPicList result unchanged; state holds only the activity and join point.
      return WorkOrderListDetailActivity.getPicList((WorkOrderListDetailActivity)state[0], (JoinPoint)state[1]);
   }
}
