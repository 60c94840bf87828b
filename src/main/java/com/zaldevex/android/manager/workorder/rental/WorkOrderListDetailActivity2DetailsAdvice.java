/*
 * Replays WorkOrderListDetailActivity$2's success body. State slots 0 to 3 supply the callback,
 * the boxed int code, a WorkOrderDetailsBean and the join point. Nothing from run's args is used.
 */
package com.zaldevex.android.manager.workorder.rental;

import com.zaldevex.android.manager.bean.WorkOrderDetailsBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListDetailActivity2DetailsAdvice extends AroundClosure {
   public WorkOrderListDetailActivity2DetailsAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      WorkOrderListDetailActivity$2 callback = (WorkOrderListDetailActivity$2)state[0];
      // Unboxes the status code captured in slot 1 so it matches onSuccessBody's int parameter.
      int code = org.aspectj.runtime.internal.Conversions.intValue(state[1]);
      WorkOrderDetailsBean details = (WorkOrderDetailsBean)state[2];
      // The details bean is passed as captured; a null in slot 2 reaches onSuccessBody as null.
      WorkOrderListDetailActivity$2.onSuccessBody(callback, code, details, (JoinPoint)state[3]);
      return null;
   }
}
