/*
 * Closure that calls EnterDisplayDetailAdapter.startPhotosManagerBody with six slots: adapter,
 * boxed int, raw List, two boxed ints, then the JoinPoint. Each int is unboxed separately, and
 * swapping them would pass values in the wrong position.
 */
package com.zaldevex.android.manager.maintenance;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MeterDeliveryHelperBCallListIntsOne extends AroundClosure {
   public MeterDeliveryHelperBCallListIntsOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EnterDisplayDetailAdapter.startPhotosManagerBody((EnterDisplayDetailAdapter)state[0], Conversions.intValue(state[1]), (List)state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint)state[5]);
      return null;
   }
}
