/*
 * Around closure that returns whatever RadioGroup.getChildCount gives, with no Conversions call,
 * as the result of proceeding.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class RadioGroupCountInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RadioGroupCountInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return RadioGroup.getChildCount((RadioGroup)state[0], (JoinPoint)state[1]);
   }
}
