/*
 * Closure that calls EnterDisplayDetailAdapter.updateMeterStateLabel. The state order is adapter,
 * ViewHolder2, boxed int, JoinPoint, and the int is unboxed through Conversions. Since the target
 * has no result, run returns null.
 */
package com.zaldevex.android.manager.maintenance;

import com.jaltero.baselibrary.adapter.ViewHolder2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MeterDeliveryHelperACallIntOne extends AroundClosure {
   public MeterDeliveryHelperACallIntOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EnterDisplayDetailAdapter.updateMeterStateLabel((EnterDisplayDetailAdapter)state[0], (ViewHolder2)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
