/*
 * Around closure that calls RadioGroup.refreshChecked with the stored group and join point,
 * returning null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class RadioGroupVoidInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RadioGroupVoidInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RadioGroup.refreshChecked((RadioGroup)state[0], (JoinPoint)state[1]);
      return null;
   }
}
