/*
 * Closure that calls EnterDisplayDetailAdapter.startCameraActivityBody. The state layout is
 * adapter, boxed int, raw List, boxed int, JoinPoint, and Conversions.intValue unboxes both ints
 * before the call. It returns null.
 */
package com.zaldevex.android.manager.maintenance;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MeterDeliveryHelperBCallListIntOne extends AroundClosure {
   public MeterDeliveryHelperBCallListIntOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EnterDisplayDetailAdapter.startCameraActivityBody((EnterDisplayDetailAdapter)state[0], Conversions.intValue(state[1]), (List)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
