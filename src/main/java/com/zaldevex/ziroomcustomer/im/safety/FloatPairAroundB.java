/*
 * Holds two floats and a JoinPoint, passes them to MakeSafeUtil.minFloatAdvice, and boxes the
 * float result so run can return it as an Object.
 */
package com.zaldevex.ziroomcustomer.im.safety;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FloatPairAroundB extends AroundClosure {
   public FloatPairAroundB(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // The state array must hold the two operands in slots 0 and 1 and the JoinPoint in slot 2.
      return Conversions.floatObject(MakeSafeUtil.minFloatAdvice(Conversions.floatValue(state[0]), Conversions.floatValue(state[1]), (JoinPoint)state[2]));
   }
}
