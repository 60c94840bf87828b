/*
 * Around closure whose run casts state index 0 to ShareCallback and index 1 to JoinPoint, and
 * returns ShareCallback.firstBody's result directly.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareCallbackFirstAdvice extends AroundClosure {
   public ShareCallbackFirstAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return FillDropDownClosure.ShareCallback.firstBody((FillDropDownClosure.ShareCallback)state[0], (JoinPoint)state[1]);
   }
}
