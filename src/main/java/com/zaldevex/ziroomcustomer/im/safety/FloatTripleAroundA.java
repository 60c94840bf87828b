/*
 * Holds three floats and a JoinPoint, passes them to MakeSafeUtil.clampFloatAdvice, and boxes the
 * float result so run can return it as an Object.
 */
package com.zaldevex.ziroomcustomer.im.safety;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FloatTripleAroundA extends AroundClosure {
   public FloatTripleAroundA(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // Slots 0 to 2 are passed in that exact order, so swapping them when filling the array swaps
      // the arguments; the JoinPoint sits in slot 3.
      return Conversions.floatObject(MakeSafeUtil.clampFloatAdvice(Conversions.floatValue(state[0]), Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), (JoinPoint)state[3]));
   }
}
