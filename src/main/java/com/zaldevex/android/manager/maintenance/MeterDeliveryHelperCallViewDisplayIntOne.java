package com.zaldevex.android.manager.maintenance;

import android.view.View;

import com.jaltero.baselibrary.adapter.ViewHolder2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MeterDeliveryHelperCallViewDisplayIntOne extends AroundClosure {
   public MeterDeliveryHelperCallViewDisplayIntOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Expects a View, a ViewHolder2 and a boxed int after the adapter. Conversions.intValue
      // unboxes the int before showPopupWindowBody receives it.
      EnterDisplayDetailAdapter.showPopupWindowBody((EnterDisplayDetailAdapter)state[0], (View)state[1], (ViewHolder2)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
