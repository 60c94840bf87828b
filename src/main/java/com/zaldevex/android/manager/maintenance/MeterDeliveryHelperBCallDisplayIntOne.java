package com.zaldevex.android.manager.maintenance;

import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MeterDeliveryHelperBCallDisplayIntOne extends AroundClosure {
   public MeterDeliveryHelperBCallDisplayIntOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slot order matches the bindDisplayData closure: adapter, ViewHolder2, MeterDisplay,
      // boxed int, JoinPoint. The int is unboxed before the call.
      EnterDisplayDetailAdapter.modifyViewSettingsBody((EnterDisplayDetailAdapter)state[0], (ViewHolder2)state[1], (GetMeterDeliveryListBean.MeterDisplay)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
