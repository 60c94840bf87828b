/*
 * Around closure that forwards the stored ShareCallback and JoinPoint to
 * FillDropDownClosure.ShareCallback.fourthBody and returns whatever object that call produces.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareCallbackFourthAdvice extends AroundClosure {
   public ShareCallbackFourthAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return FillDropDownClosure.ShareCallback.fourthBody((FillDropDownClosure.ShareCallback)state[0], (JoinPoint)state[1]);
   }
}
