/*
 * Holds two ints and a JoinPoint, passes them to MakeSafeUtil.minIntAdvice, and boxes the int
 * result so run can return it as an Object.
 */
package com.zaldevex.ziroomcustomer.im.safety;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IntPairAroundB extends AroundClosure {
   public IntPairAroundB(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // The state array must hold the two operands in slots 0 and 1 and the JoinPoint in slot 2.
      return Conversions.intObject(MakeSafeUtil.minIntAdvice(Conversions.intValue(state[0]), Conversions.intValue(state[1]), (JoinPoint)state[2]));
   }
}
