/*
 * Around closure that calls FillDropDownClosure.ShareCallback.booleanBody on the stored callback
 * and JoinPoint, then boxes the primitive boolean with Conversions.booleanObject because run must
 * return an Object.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShareCallbackBooleanAdvice extends AroundClosure {
   public ShareCallbackBooleanAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(FillDropDownClosure.ShareCallback.booleanBody((FillDropDownClosure.ShareCallback)state[0], (JoinPoint)state[1]));
   }
}
