/*
 * Closure that calls EnterDisplayDetailAdapter.getContext with the adapter from state[0] and the
 * JoinPoint from state[1]. The result goes back unchanged as an Object.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterDeliveryHelperReturnOne extends AroundClosure {
   public MeterDeliveryHelperReturnOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return EnterDisplayDetailAdapter.getContext((EnterDisplayDetailAdapter)state[0], (JoinPoint)state[1]);
   }
}
