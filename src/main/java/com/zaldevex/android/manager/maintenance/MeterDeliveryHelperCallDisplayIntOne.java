package com.zaldevex.android.manager.maintenance;

import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MeterDeliveryHelperCallDisplayIntOne extends AroundClosure {
   public MeterDeliveryHelperCallDisplayIntOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // State holds the adapter, ViewHolder2, MeterDisplay, a boxed int and the JoinPoint, in that
      // order. The int is unboxed through Conversions.
      EnterDisplayDetailAdapter.bindDisplayData((EnterDisplayDetailAdapter)state[0], (ViewHolder2)state[1], (GetMeterDeliveryListBean.MeterDisplay)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
