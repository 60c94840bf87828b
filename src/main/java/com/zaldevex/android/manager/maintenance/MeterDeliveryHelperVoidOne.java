/*
 * Closure that calls EnterDisplayDetailAdapter.hideSofeWareBody with the adapter from state[0] and
 * the JoinPoint from state[1]. The target has no result, so run returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterDeliveryHelperVoidOne extends AroundClosure {
   public MeterDeliveryHelperVoidOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EnterDisplayDetailAdapter.hideSofeWareBody((EnterDisplayDetailAdapter)state[0], (JoinPoint)state[1]);
      return null;
   }
}
