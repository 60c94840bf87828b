/*
 * Carries six String arguments for a deferred DatePickerAspect.setPickerText call, made when
 * around advice proceeds.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import org.aspectj.lang.JoinPoint;

public class SetPickerTextClosure extends org.aspectj.runtime.internal.AroundClosure {
   public SetPickerTextClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots 1 to 6 hold the Strings in parameter order, with the aspect in slot 0 and the join
      // point in slot 7.
      DatePickerAspect.setPickerText((DatePickerAspect)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (String)state[5], (String)state[6], (JoinPoint)state[7]);
      return null;
   }
}
