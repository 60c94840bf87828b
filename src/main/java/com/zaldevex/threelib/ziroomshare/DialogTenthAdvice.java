/*
 * Around closure that calls FillDropDownClosure.tenthBody with the dialog and JoinPoint stored by
 * position in its state, then returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogTenthAdvice extends AroundClosure {
   public DialogTenthAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      FillDropDownClosure.tenthBody((FillDropDownClosure)state[0], (JoinPoint)state[1]);
      return null;
   }
}
