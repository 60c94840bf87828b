/*
 * Around closure that returns RadioGroup.getCheckedRadioButtonId's result directly, with no
 * Conversions boxing step.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class RadioGroupResultInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RadioGroupResultInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return RadioGroup.getCheckedRadioButtonId((RadioGroup)state[0], (JoinPoint)state[1]);
   }
}
