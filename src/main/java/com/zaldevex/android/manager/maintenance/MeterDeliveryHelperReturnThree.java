/*
 * Closure that calls EnterDisplayDetailAdapter.getPopupWindow with the adapter from state[0] and
 * the JoinPoint from state[1]. It returns the result unchanged to the caller of run.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterDeliveryHelperReturnThree extends AroundClosure {
   public MeterDeliveryHelperReturnThree(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return EnterDisplayDetailAdapter.getPopupWindow((EnterDisplayDetailAdapter)state[0], (JoinPoint)state[1]);
   }
}
