/*
 * Closure that calls EnterDisplayDetailAdapter.showMinusDialogBody with the adapter, a
 * GetMeterDeliveryListBean.MeterDisplay and the JoinPoint, read in that order from state. The call
 * has no result, so run returns null.
 */
package com.zaldevex.android.manager.maintenance;

import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterDeliveryHelperCallDisplayOne extends AroundClosure {
   public MeterDeliveryHelperCallDisplayOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EnterDisplayDetailAdapter.showMinusDialogBody((EnterDisplayDetailAdapter)state[0], (GetMeterDeliveryListBean.MeterDisplay)state[1], (JoinPoint)state[2]);
      return null;
   }
}
