package com.zaldevex.android.manager.maintenance;

import android.view.View;

import com.jaltero.baselibrary.adapter.ViewHolder2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MeterDeliveryHelperBCallViewIntOne extends AroundClosure {
   public MeterDeliveryHelperBCallViewIntOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The layout matches the showPopupWindowBody closure: adapter, View, ViewHolder2, boxed int,
      // JoinPoint. Only index 3 needs unboxing.
      EnterDisplayDetailAdapter.handlePopupClickBody((EnterDisplayDetailAdapter)state[0], (View)state[1], (ViewHolder2)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
