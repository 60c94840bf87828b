/*
 * Around closure for the two-value overload of RadioGroup.check. Slots 1 and 2 are unboxed to an
 * int and a boolean, and slot 3 is the join point.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class RadioGroupIntBoolArgInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RadioGroupIntBoolArgInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RadioGroup.check((RadioGroup)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
