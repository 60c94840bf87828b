/*
 * Replays WorkOrderKeeperActivity$2's success body. It reads the callback from slot 0, the boxed
 * int code from slot 1, the WorkOrderKeeperBean from slot 2 and the join point from slot 3.
 */
package com.zaldevex.android.manager.workorder.rental;

import com.zaldevex.android.manager.bean.WorkOrderKeeperBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderKeeperSecondaryItemAdvice extends AroundClosure {
   public WorkOrderKeeperSecondaryItemAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The code in slot 1 is unboxed inline before the call, and the bean in slot 2 is cast to
      // WorkOrderKeeperBean.
      WorkOrderKeeperActivity$2.onSuccessBody((WorkOrderKeeperActivity$2)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (WorkOrderKeeperBean)state[2], (JoinPoint)state[3]);
      return null;
   }
}
