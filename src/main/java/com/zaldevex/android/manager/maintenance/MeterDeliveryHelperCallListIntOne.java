/*
 * Closure that calls EnterDisplayDetailAdapter.startCameraBody. The state holds the adapter, a
 * boxed int, a raw List, another boxed int and the JoinPoint, and each int is unboxed before the
 * call. It returns null.
 */
package com.zaldevex.android.manager.maintenance;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MeterDeliveryHelperCallListIntOne extends AroundClosure {
   public MeterDeliveryHelperCallListIntOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EnterDisplayDetailAdapter.startCameraBody((EnterDisplayDetailAdapter)state[0], Conversions.intValue(state[1]), (List)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
