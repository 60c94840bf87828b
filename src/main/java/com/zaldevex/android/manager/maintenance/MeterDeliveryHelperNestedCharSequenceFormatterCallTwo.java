/*
 * Closure that calls DisplayNumPicRemarksTextWatcher.onTextChangedBody. Its state holds the
 * watcher, a CharSequence, three boxed ints and the JoinPoint, and all three ints are unboxed in
 * order before the call. Reordering the int slots would shift the values passed to the matching
 * parameters, and run returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MeterDeliveryHelperNestedCharSequenceFormatterCallTwo extends AroundClosure {
   public MeterDeliveryHelperNestedCharSequenceFormatterCallTwo(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EnterDisplayDetailAdapter.DisplayNumPicRemarksTextWatcher.onTextChangedBody((EnterDisplayDetailAdapter.DisplayNumPicRemarksTextWatcher)state[0], (CharSequence)state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint)state[5]);
      return null;
   }
}
