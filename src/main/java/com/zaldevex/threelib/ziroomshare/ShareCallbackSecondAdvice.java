/*
 * Around closure that runs FillDropDownClosure.ShareCallback.secondBody on the callback at state
 * index 0 with the JoinPoint at index 1, then returns null instead of a result.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareCallbackSecondAdvice extends AroundClosure {
   public ShareCallbackSecondAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      FillDropDownClosure.ShareCallback.secondBody((FillDropDownClosure.ShareCallback)state[0], (JoinPoint)state[1]);
      return null;
   }
}
