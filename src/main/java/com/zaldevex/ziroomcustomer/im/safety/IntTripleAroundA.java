/*
 * Holds three ints and a JoinPoint, passes them to MakeSafeUtil.clampIntAdvice, and boxes the int
 * result so run can return it as an Object.
 */
package com.zaldevex.ziroomcustomer.im.safety;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IntTripleAroundA extends AroundClosure {
   public IntTripleAroundA(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // Slots 0 to 2 are passed in that exact order, so reordering them changes the arguments; the
      // JoinPoint sits in slot 3.
      return Conversions.intObject(MakeSafeUtil.clampIntAdvice(Conversions.intValue(state[0]), Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]));
   }
}
