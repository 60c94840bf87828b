/*
 * Around closure for the one-value RadioGroup.check. The int in slot 1 is unboxed before the call,
 * and proceeding yields null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class RadioGroupIntArgInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RadioGroupIntArgInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RadioGroup.check((RadioGroup)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
