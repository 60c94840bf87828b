/*
 * Around closure that runs FillDropDownClosure.eighthBody on the dialog at state index 0 with the
 * JoinPoint at index 1, then returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogEighthAdvice extends AroundClosure {
   public DialogEighthAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      FillDropDownClosure.eighthBody((FillDropDownClosure)state[0], (JoinPoint)state[1]);
      return null;
   }
}
