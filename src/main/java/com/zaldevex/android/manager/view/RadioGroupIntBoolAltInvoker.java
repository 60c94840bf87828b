/*
 * Around closure for RadioGroup.setCheckedByIdFlag. Slot 1 holds a boxed int and slot 2 a boxed
 * boolean, and each is unboxed before the call.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class RadioGroupIntBoolAltInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RadioGroupIntBoolAltInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RadioGroup.setCheckedByIdFlag((RadioGroup)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
