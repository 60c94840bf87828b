/*
 * Around closure that calls ShareCallback.otherBooleanBody with the stored callback and JoinPoint,
 * and wraps its primitive boolean via Conversions.booleanObject so run can hand back an Object.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShareCallbackOtherBooleanAdvice extends AroundClosure {
   public ShareCallbackOtherBooleanAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(FillDropDownClosure.ShareCallback.otherBooleanBody((FillDropDownClosure.ShareCallback)state[0], (JoinPoint)state[1]));
   }
}
