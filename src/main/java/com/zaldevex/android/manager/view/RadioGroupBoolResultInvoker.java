/*
 * Around closure that runs RadioGroup.hasCheckedButton and boxes its boolean result with
 * Conversions.booleanObject, because run must return an Object.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class RadioGroupBoolResultInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RadioGroupBoolResultInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return org.aspectj.runtime.internal.Conversions.booleanObject(RadioGroup.hasCheckedButton((RadioGroup)state[0], (JoinPoint)state[1]));
   }
}
