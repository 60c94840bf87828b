/*
 * Closure that calls EnterDisplayDetailAdapter.startPicLocalPhotoBody. The six slots are adapter,
 * boxed int, raw List, two boxed ints and the JoinPoint, and each int is unboxed with
 * Conversions.intValue. The target is void, so run returns null.
 */
package com.zaldevex.android.manager.maintenance;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MeterDeliveryHelperCallListIntsOne extends AroundClosure {
   public MeterDeliveryHelperCallListIntsOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EnterDisplayDetailAdapter.startPicLocalPhotoBody((EnterDisplayDetailAdapter)state[0], Conversions.intValue(state[1]), (List)state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint)state[5]);
      return null;
   }
}
