/*
 * Around closure that runs FillDropDownClosure.secondBody on the stored dialog and JoinPoint and
 * always returns null, because nothing from that call is kept.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogSecondAdvice extends AroundClosure {
   public DialogSecondAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      FillDropDownClosure.secondBody((FillDropDownClosure)state[0], (JoinPoint)state[1]);
      return null;
   }
}
