/*
 * Around closure for the nested RadioGroupCheckedChangeListener's onCheckedChanged body. Slot 0 is
 * the listener, slot 1 the button, slot 2 the boxed checked flag and slot 3 the join point.
 */
package com.zaldevex.android.manager.view;

import android.widget.CompoundButton;

import org.aspectj.lang.JoinPoint;

public class RadioGroupCheckedChangeInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RadioGroupCheckedChangeInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RadioGroup.RadioGroupCheckedChangeListener.onCheckedChanged((RadioGroup.RadioGroupCheckedChangeListener)state[0], (CompoundButton)state[1], org.aspectj.runtime.internal.Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
