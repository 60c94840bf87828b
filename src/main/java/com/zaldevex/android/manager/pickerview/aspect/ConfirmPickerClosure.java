/*
 * Defers a call to DatePickerAspect.confirmPicker until around advice proceeds through this
 * closure.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import org.aspectj.lang.JoinPoint;

public class ConfirmPickerClosure extends org.aspectj.runtime.internal.AroundClosure {
   public ConfirmPickerClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Reads only the stored state, never run's args: the aspect is at index 0 and the join point
      // at 1.
      DatePickerAspect.confirmPicker((DatePickerAspect)state[0], (JoinPoint)state[1]);
      return null;
   }
}
