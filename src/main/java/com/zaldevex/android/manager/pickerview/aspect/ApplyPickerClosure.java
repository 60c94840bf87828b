/*
 * Lets around advice proceed into DatePickerAspect.applyPicker using arguments captured at
 * construction.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import org.aspectj.lang.JoinPoint;

public class ApplyPickerClosure extends org.aspectj.runtime.internal.AroundClosure {
   public ApplyPickerClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The args passed to run are ignored; state[0] is the aspect and state[1] the join point.
      DatePickerAspect.applyPicker((DatePickerAspect)state[0], (JoinPoint)state[1]);
      return null;
   }
}
