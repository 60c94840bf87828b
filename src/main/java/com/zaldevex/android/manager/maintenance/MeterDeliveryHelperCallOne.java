/*
 * Closure that calls EnterDisplayDetailAdapter.hideSoftInputBody with the adapter from state[0]
 * and the JoinPoint from state[1]. It returns null because the target produces no value.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterDeliveryHelperCallOne extends AroundClosure {
   public MeterDeliveryHelperCallOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EnterDisplayDetailAdapter.hideSoftInputBody((EnterDisplayDetailAdapter)state[0], (JoinPoint)state[1]);
      return null;
   }
}
