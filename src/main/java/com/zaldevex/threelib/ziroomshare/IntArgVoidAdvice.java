/*
 * Around closure for a static target: it unboxes the int at state index 0, calls
 * FillDropDownClosure.intArgBody with it and the JoinPoint at index 1, and returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IntArgVoidAdvice extends AroundClosure {
   public IntArgVoidAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      FillDropDownClosure.intArgBody(Conversions.intValue(state[0]), (JoinPoint)state[1]);
      return null;
   }
}
