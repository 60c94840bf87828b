/*
 * Around closure that unboxes its first stored value with Conversions.intValue and passes it, with
 * the JoinPoint at index 1, to FillDropDownClosure.otherIntArgBody, then returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OtherIntArgVoidAdvice extends AroundClosure {
   public OtherIntArgVoidAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      FillDropDownClosure.otherIntArgBody(Conversions.intValue(state[0]), (JoinPoint)state[1]);
      return null;
   }
}
