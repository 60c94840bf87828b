package com.zaldevex.android.manager.maintenance;

import com.jaltero.baselibrary.adapter.ViewHolder2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MeterDeliveryHelperBCallBIntOne extends AroundClosure {
   public MeterDeliveryHelperBCallBIntOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Index 1 is the ViewHolder2 and index 2 a boxed int. The JoinPoint sits last, at index 3.
      EnterDisplayDetailAdapter.onMeterChangedBody((EnterDisplayDetailAdapter)state[0], (ViewHolder2)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
