/*
 * Closure that calls SimpleTextWatcher.moveCursorToEnd with the watcher in state[0], an
 * android.text.Editable in state[1] and the JoinPoint in state[2]. Nothing needs unboxing, and run
 * returns null.
 */
package com.zaldevex.android.manager.maintenance;

import android.text.Editable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterDeliveryHelperNestedEditableValidatorCallThree extends AroundClosure {
   public MeterDeliveryHelperNestedEditableValidatorCallThree(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EnterDisplayDetailAdapter.SimpleTextWatcher.moveCursorToEnd((EnterDisplayDetailAdapter.SimpleTextWatcher)state[0], (Editable)state[1], (JoinPoint)state[2]);
      return null;
   }
}
