/*
 * Passes the WorkOrderListAdapter from slot 0 and the WorkOrderBean from slot 1 to
 * callContactOrBillPeriod, together with the join point from slot 2.
 */
package com.zaldevex.android.manager.workorder.rental;

import com.zaldevex.android.manager.bean.WorkOrderBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListAdapterBeanAdvice extends AroundClosure {
   public WorkOrderListAdapterBeanAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The bean cast lets a null slot through unchanged, so callContactOrBillPeriod receives
      // whatever was captured, null included.
      WorkOrderListAdapter.callContactOrBillPeriod((WorkOrderListAdapter)state[0], (WorkOrderBean)state[1], (JoinPoint)state[2]);
      return null;
   }
}
