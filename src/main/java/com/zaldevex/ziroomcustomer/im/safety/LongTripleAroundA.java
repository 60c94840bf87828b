/*
 * Holds three longs and a JoinPoint, passes them to MakeSafeUtil.clampLongAdvice, and boxes the
 * long result so run can return it as an Object.
 */
package com.zaldevex.ziroomcustomer.im.safety;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LongTripleAroundA extends AroundClosure {
   public LongTripleAroundA(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // Slots 0 to 2 are passed in that exact order, so reordering them changes the arguments; the
      // JoinPoint sits in slot 3.
      return Conversions.longObject(MakeSafeUtil.clampLongAdvice(Conversions.longValue(state[0]), Conversions.longValue(state[1]), Conversions.longValue(state[2]), (JoinPoint)state[3]));
   }
}
