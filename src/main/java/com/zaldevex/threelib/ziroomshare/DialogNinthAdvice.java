/*
 * Calls FillDropDownClosure.ninthBody with the dialog and JoinPoint held in its state array, in
 * that order, and returns null once the body finishes.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogNinthAdvice extends AroundClosure {
   public DialogNinthAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      FillDropDownClosure.ninthBody((FillDropDownClosure)state[0], (JoinPoint)state[1]);
      return null;
   }
}
