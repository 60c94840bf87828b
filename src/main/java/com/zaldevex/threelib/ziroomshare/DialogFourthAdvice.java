/*
 * Around closure that hands the dialog at state index 0 and the JoinPoint at index 1 to
 * FillDropDownClosure.fourthBody, then returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogFourthAdvice extends AroundClosure {
   public DialogFourthAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      FillDropDownClosure.fourthBody((FillDropDownClosure)state[0], (JoinPoint)state[1]);
      return null;
   }
}
