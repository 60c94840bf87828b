/*
 * Around closure that, unlike its sibling dialog closures, returns a value: it forwards
 * FillDropDownClosure.thirteenthBody's result for the stored dialog and JoinPoint.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogThirteenthAdvice extends AroundClosure {
   public DialogThirteenthAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return FillDropDownClosure.thirteenthBody((FillDropDownClosure)state[0], (JoinPoint)state[1]);
   }
}
