package com.zaldevex.android.manager.maintenance;

import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterDeliveryHelperACallDisplayOne extends AroundClosure {
   public MeterDeliveryHelperACallDisplayOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // There are four slots: adapter, ViewHolder2, MeterDisplay, JoinPoint. None are primitives,
      // so no Conversions unboxing is needed.
      EnterDisplayDetailAdapter.setupDisplayBody((EnterDisplayDetailAdapter)state[0], (ViewHolder2)state[1], (GetMeterDeliveryListBean.MeterDisplay)state[2], (JoinPoint)state[3]);
      return null;
   }
}
