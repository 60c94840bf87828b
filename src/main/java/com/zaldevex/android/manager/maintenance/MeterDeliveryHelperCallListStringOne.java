/*
 * Closure that calls EnterDisplayDetailAdapter.startCameraWithNameBody. The state order is
 * adapter, boxed int, raw List, boxed int, String, JoinPoint, and only the two int slots go
 * through Conversions. It returns null.
 */
package com.zaldevex.android.manager.maintenance;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MeterDeliveryHelperCallListStringOne extends AroundClosure {
   public MeterDeliveryHelperCallListStringOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EnterDisplayDetailAdapter.startCameraWithNameBody((EnterDisplayDetailAdapter)state[0], Conversions.intValue(state[1]), (List)state[2], Conversions.intValue(state[3]), (String)state[4], (JoinPoint)state[5]);
      return null;
   }
}
