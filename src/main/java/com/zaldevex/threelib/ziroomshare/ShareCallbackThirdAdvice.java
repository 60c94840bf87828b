/*
 * Around closure that passes its stored ShareCallback and JoinPoint, in that order, to
 * ShareCallback.thirdBody and returns the call's result unchanged.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareCallbackThirdAdvice extends AroundClosure {
   public ShareCallbackThirdAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return FillDropDownClosure.ShareCallback.thirdBody((FillDropDownClosure.ShareCallback)state[0], (JoinPoint)state[1]);
   }
}
