/*
 * Around closure for RadioGroup.performClickOnCheck. It unboxes the boolean argument from slot 1
 * and boxes the boolean result again, so proceeding returns a Boolean.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class RadioGroupBoolArgInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RadioGroupBoolArgInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return org.aspectj.runtime.internal.Conversions.booleanObject(RadioGroup.performClickOnCheck((RadioGroup)state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (JoinPoint)state[2]));
   }
}
