/*
 * Around closure that calls RadioGroup.setButtonChecked with the group in slot 0, the RadioButton
 * in slot 1 and the join point in slot 2.
 */
package com.zaldevex.android.manager.view;

import android.widget.RadioButton;

import org.aspectj.lang.JoinPoint;

public class RadioGroupButtonAltInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RadioGroupButtonAltInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RadioGroup.setButtonChecked((RadioGroup)state[0], (RadioButton)state[1], (JoinPoint)state[2]);
      return null;
   }
}
