/*
 * Forwards the captured aspect and join point to DatePickerAspect.showPicker when proceed runs.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import org.aspectj.lang.JoinPoint;

public class ShowPickerClosure extends org.aspectj.runtime.internal.AroundClosure {
   public ShowPickerClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Yields null; run's args are unused.
      DatePickerAspect.showPicker((DatePickerAspect)state[0], (JoinPoint)state[1]);
      return null;
   }
}
