/*
 * Around closure that calls RadioGroup.setCheckedButton with the captured group, RadioButton and
 * join point. It returns null because the body is void.
 */
package com.zaldevex.android.manager.view;

import android.widget.RadioButton;

import org.aspectj.lang.JoinPoint;

public class RadioGroupButtonInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RadioGroupButtonInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RadioGroup.setCheckedButton((RadioGroup)state[0], (RadioButton)state[1], (JoinPoint)state[2]);
      return null;
   }
}
