/*
 * Closure that calls the static setDisplayNumPicRemarks of the nested
 * DisplayNumPicRemarksTextWatcher. The watcher instance sits in state[0], a String in state[1] and
 * the JoinPoint in state[2], and run returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterDeliveryHelperNestedCharSequenceFormatterCallOne extends AroundClosure {
   public MeterDeliveryHelperNestedCharSequenceFormatterCallOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EnterDisplayDetailAdapter.DisplayNumPicRemarksTextWatcher.setDisplayNumPicRemarks((EnterDisplayDetailAdapter.DisplayNumPicRemarksTextWatcher)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
