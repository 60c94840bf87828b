/*
 * Around closure that calls RadioGroup.setCheckedById, unboxing the int id from slot 1 with
 * Conversions.intValue before the call.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class RadioGroupIntAltInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RadioGroupIntAltInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RadioGroup.setCheckedById((RadioGroup)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
