/*
 * Holds the captured aspect and join point and forwards them to DatePickerAspect.clearPicker on
 * run.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import org.aspectj.lang.JoinPoint;

public class ClearPickerClosure extends org.aspectj.runtime.internal.AroundClosure {
   public ClearPickerClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Always yields null to the proceed caller, whatever clearPicker does.
      DatePickerAspect.clearPicker((DatePickerAspect)state[0], (JoinPoint)state[1]);
      return null;
   }
}
