/*
 * Closure that calls the static EnterDisplayDetailAdapter.markDialogHidden. Unlike most of its
 * siblings, its state has no adapter in it: state[0] is a MeterDisplay, state[1] a View and
 * state[2] a boxed boolean, which Conversions.booleanValue unboxes. The JoinPoint sits at
 * state[3].
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MeterDeliveryHelperCallDisplayViewBooleanOne extends AroundClosure {
   public MeterDeliveryHelperCallDisplayViewBooleanOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EnterDisplayDetailAdapter.markDialogHidden((GetMeterDeliveryListBean.MeterDisplay)state[0], (View)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
