/*
 * Closure that calls OldDisplayNumsTextWatcher.setOldDisplayNum with the watcher from state[0], a
 * String from state[1] and the JoinPoint from state[2]. No conversions are needed, and run returns
 * null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterDeliveryHelperNestedStringValidatorCallOne extends AroundClosure {
   public MeterDeliveryHelperNestedStringValidatorCallOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EnterDisplayDetailAdapter.OldDisplayNumsTextWatcher.setOldDisplayNum((EnterDisplayDetailAdapter.OldDisplayNumsTextWatcher)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
