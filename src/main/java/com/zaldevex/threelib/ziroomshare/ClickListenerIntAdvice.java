/*
 * Around closure that unboxes two stored ints at indexes 1 and 2 and calls
 * FillDropDownClosure.clickListenerWithIntBody with them plus the dialog, String, OnClickListener
 * and JoinPoint. The state array must keep that order, since each slot is cast by position.
 */
package com.zaldevex.threelib.ziroomshare;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClickListenerIntAdvice extends AroundClosure {
   public ClickListenerIntAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return FillDropDownClosure.clickListenerWithIntBody((FillDropDownClosure)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (String)state[3], (View.OnClickListener)state[4], (JoinPoint)state[5]);
   }
}
