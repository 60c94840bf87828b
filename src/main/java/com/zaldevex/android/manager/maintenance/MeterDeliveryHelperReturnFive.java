/*
 * Closure that calls EnterDisplayDetailAdapter.getMeterStateNames with the adapter from state[0]
 * and the JoinPoint from state[1]. It returns the result unchanged as an Object.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterDeliveryHelperReturnFive extends AroundClosure {
   public MeterDeliveryHelperReturnFive(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return EnterDisplayDetailAdapter.getMeterStateNames((EnterDisplayDetailAdapter)state[0], (JoinPoint)state[1]);
   }
}
