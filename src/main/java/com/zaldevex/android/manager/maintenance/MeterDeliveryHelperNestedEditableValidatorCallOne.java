/*
 * Closure that calls SimpleTextWatcher.beforeTextChangedBody with the watcher, a CharSequence and
 * three boxed ints, each unboxed through Conversions.intValue, then the JoinPoint at state[5]. The
 * call is void, so run returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MeterDeliveryHelperNestedEditableValidatorCallOne extends AroundClosure {
   public MeterDeliveryHelperNestedEditableValidatorCallOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EnterDisplayDetailAdapter.SimpleTextWatcher.beforeTextChangedBody((EnterDisplayDetailAdapter.SimpleTextWatcher)state[0], (CharSequence)state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint)state[5]);
      return null;
   }
}
