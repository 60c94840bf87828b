/*
 * Closure that calls BalanceTextWatcher.setThisDisplayBalance with the watcher in state[0], a
 * String in state[1] and the JoinPoint in state[2]. The call is void, so run returns null
 * afterwards.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterDeliveryHelperNestedTextFormatterCallOne extends AroundClosure {
   public MeterDeliveryHelperNestedTextFormatterCallOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EnterDisplayDetailAdapter.BalanceTextWatcher.setThisDisplayBalance((EnterDisplayDetailAdapter.BalanceTextWatcher)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
