/*
 * Closure that calls SimpleTextWatcher.formatInputAndNotify. Its state uses the same six-slot
 * layout as the beforeTextChangedBody closure: watcher, CharSequence, three boxed ints, JoinPoint.
 * Each int is unboxed in position, and run returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MeterDeliveryHelperNestedEditableValidatorCallTwo extends AroundClosure {
   public MeterDeliveryHelperNestedEditableValidatorCallTwo(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EnterDisplayDetailAdapter.SimpleTextWatcher.formatInputAndNotify((EnterDisplayDetailAdapter.SimpleTextWatcher)state[0], (CharSequence)state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint)state[5]);
      return null;
   }
}
