/*
 * Forwards the adapter in slot 0, the WorkOrderBean in slot 1 and the join point in slot 2 to
 * WorkOrderListAdapter.dispatchContactOrBill. It returns null afterwards.
 */
package com.zaldevex.android.manager.workorder.rental;

import com.zaldevex.android.manager.bean.WorkOrderBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListAdapterBeanSelectAdvice extends AroundClosure {
   public WorkOrderListAdapterBeanSelectAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slot order must match dispatchContactOrBill's parameter order, or the casts on this
      // line fail.
      WorkOrderListAdapter.dispatchContactOrBill((WorkOrderListAdapter)state[0], (WorkOrderBean)state[1], (JoinPoint)state[2]);
      return null;
   }
}
