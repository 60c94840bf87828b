/*
 * Closure that calls EnterDisplayDetailAdapter.getDisplayMode with the adapter in state[0] and the
 * JoinPoint in state[1]. It returns the value as an Object, uncast.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterDeliveryHelperReturnSix extends AroundClosure {
   public MeterDeliveryHelperReturnSix(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return EnterDisplayDetailAdapter.getDisplayMode((EnterDisplayDetailAdapter)state[0], (JoinPoint)state[1]);
   }
}
