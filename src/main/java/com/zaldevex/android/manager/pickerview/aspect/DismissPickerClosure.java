/*
 * Forwards the captured aspect and join point to DatePickerAspect.dismissPicker when around advice
 * proceeds.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import org.aspectj.lang.JoinPoint;

public class DismissPickerClosure extends org.aspectj.runtime.internal.AroundClosure {
   public DismissPickerClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Returns null after the call; the args array given to run is unused.
      DatePickerAspect.dismissPicker((DatePickerAspect)state[0], (JoinPoint)state[1]);
      return null;
   }
}
