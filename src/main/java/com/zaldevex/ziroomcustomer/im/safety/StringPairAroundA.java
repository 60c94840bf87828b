/*
 * Passes two captured Strings and a JoinPoint to MakeSafeUtil.firstNonNullString and returns that
 * call's result.
 */
package com.zaldevex.ziroomcustomer.im.safety;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringPairAroundA extends AroundClosure {
   public StringPairAroundA(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // Slot order decides which String is passed as the first argument, so the two must not be
      // swapped.
      return MakeSafeUtil.firstNonNullString((String)state[0], (String)state[1], (JoinPoint)state[2]);
   }
}
