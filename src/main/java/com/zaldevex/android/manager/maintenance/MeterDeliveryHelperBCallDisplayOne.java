/*
 * Closure that calls EnterDisplayDetailAdapter.applyDisplayBody with three slots: the adapter, a
 * GetMeterDeliveryListBean.MeterDisplay and the JoinPoint. No slot is primitive, so nothing is
 * unboxed, and run returns null.
 */
package com.zaldevex.android.manager.maintenance;

import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterDeliveryHelperBCallDisplayOne extends AroundClosure {
   public MeterDeliveryHelperBCallDisplayOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EnterDisplayDetailAdapter.applyDisplayBody((EnterDisplayDetailAdapter)state[0], (GetMeterDeliveryListBean.MeterDisplay)state[1], (JoinPoint)state[2]);
      return null;
   }
}
