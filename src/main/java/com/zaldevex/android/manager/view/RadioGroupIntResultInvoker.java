/*
 * Around closure that runs RadioGroup.getCheckedIndex and boxes its int result with
 * Conversions.intObject, so run can return it.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class RadioGroupIntResultInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RadioGroupIntResultInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return org.aspectj.runtime.internal.Conversions.intObject(RadioGroup.getCheckedIndex((RadioGroup)state[0], (JoinPoint)state[1]));
   }
}
