/*
 * Lets around advice proceed into DatePickerAspect.resetPicker using the aspect and join point
 * stored at construction.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import org.aspectj.lang.JoinPoint;

public class ResetPickerClosure extends org.aspectj.runtime.internal.AroundClosure {
   public ResetPickerClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Always returns null after the call.
      DatePickerAspect.resetPicker((DatePickerAspect)state[0], (JoinPoint)state[1]);
      return null;
   }
}
