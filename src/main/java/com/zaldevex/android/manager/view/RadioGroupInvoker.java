/*
 * Around closure that calls RadioGroup.clearCheck with the group and join point captured at
 * construction.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class RadioGroupInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RadioGroupInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RadioGroup.clearCheck((RadioGroup)state[0], (JoinPoint)state[1]);
      return null;
   }
}
