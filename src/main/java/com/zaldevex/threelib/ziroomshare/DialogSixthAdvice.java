/*
 * Around closure that forwards its stored dialog and JoinPoint to FillDropDownClosure.sixthBody
 * and reports null as its result.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogSixthAdvice extends AroundClosure {
   public DialogSixthAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      FillDropDownClosure.sixthBody((FillDropDownClosure)state[0], (JoinPoint)state[1]);
      return null;
   }
}
