/*
 * Closure that calls DisplayNumsTextWatcher.setThisDisplayNum with the watcher in state[0], a
 * String in state[1] and the JoinPoint in state[2]. The target is void, so run returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterDeliveryHelperNestedStringFormatterCallOne extends AroundClosure {
   public MeterDeliveryHelperNestedStringFormatterCallOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EnterDisplayDetailAdapter.DisplayNumsTextWatcher.setThisDisplayNum((EnterDisplayDetailAdapter.DisplayNumsTextWatcher)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
