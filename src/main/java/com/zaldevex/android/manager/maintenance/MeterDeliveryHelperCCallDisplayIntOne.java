package com.zaldevex.android.manager.maintenance;

import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MeterDeliveryHelperCCallDisplayIntOne extends AroundClosure {
   public MeterDeliveryHelperCCallDisplayIntOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Shares the adapter, ViewHolder2, MeterDisplay, int, JoinPoint layout with the
      // modifyViewSettingsBody closure. A slot out of place throws at its cast.
      EnterDisplayDetailAdapter.displayViewSettingsBody((EnterDisplayDetailAdapter)state[0], (ViewHolder2)state[1], (GetMeterDeliveryListBean.MeterDisplay)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
