/*
 * Closure that calls EnterDisplayDetailAdapter.getClickModel2 with the adapter in state[0] and the
 * JoinPoint in state[1]. It returns the result as an Object, without a cast.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterDeliveryHelperReturnTwo extends AroundClosure {
   public MeterDeliveryHelperReturnTwo(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return EnterDisplayDetailAdapter.getClickModel2((EnterDisplayDetailAdapter)state[0], (JoinPoint)state[1]);
   }
}
