/*
 * Around closure that unboxes the stored int at index 1 with Conversions.intValue and passes it,
 * along with the dialog, String, click listener and JoinPoint, to
 * FillDropDownClosure.clickListenerBody, returning its result.
 */
package com.zaldevex.threelib.ziroomshare;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClickListenerAdvice extends AroundClosure {
   public ClickListenerAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return FillDropDownClosure.clickListenerBody((FillDropDownClosure)state[0], Conversions.intValue(state[1]), (String)state[2], (View.OnClickListener)state[3], (JoinPoint)state[4]);
   }
}
