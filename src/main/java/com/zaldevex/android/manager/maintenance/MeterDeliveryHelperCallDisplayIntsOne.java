package com.zaldevex.android.manager.maintenance;

import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MeterDeliveryHelperCallDisplayIntsOne extends AroundClosure {
   public MeterDeliveryHelperCallDisplayIntsOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // There are seven slots: adapter, ViewHolder2, boxed int, MeterDisplay, two boxed ints, then
      // the JoinPoint. Shifting any slot breaks a cast or passes ints in the wrong position.
      EnterDisplayDetailAdapter.startPicDetailActivityBody((EnterDisplayDetailAdapter)state[0], (ViewHolder2)state[1], Conversions.intValue(state[2]), (GetMeterDeliveryListBean.MeterDisplay)state[3], Conversions.intValue(state[4]), Conversions.intValue(state[5]), (JoinPoint)state[6]);
      return null;
   }
}
