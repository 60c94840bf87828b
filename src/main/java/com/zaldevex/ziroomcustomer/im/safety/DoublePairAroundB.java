/*
 * Holds two doubles and a JoinPoint, passes them to MakeSafeUtil.minDoubleAdvice, and boxes the
 * double result so run can return it as an Object.
 */
package com.zaldevex.ziroomcustomer.im.safety;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DoublePairAroundB extends AroundClosure {
   public DoublePairAroundB(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // The state array must hold the two operands in slots 0 and 1 and the JoinPoint in slot 2.
      return Conversions.doubleObject(MakeSafeUtil.minDoubleAdvice(Conversions.doubleValue(state[0]), Conversions.doubleValue(state[1]), (JoinPoint)state[2]));
   }
}
