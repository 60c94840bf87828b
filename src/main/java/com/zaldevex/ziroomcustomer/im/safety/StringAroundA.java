/*
 * Passes a captured String and its JoinPoint to MakeSafeUtil.emptyIfNullString and returns that
 * call's result.
 */
package com.zaldevex.ziroomcustomer.im.safety;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringAroundA extends AroundClosure {
   public StringAroundA(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // A null in slot 0 passes the cast and reaches the call as null.
      return MakeSafeUtil.emptyIfNullString((String)state[0], (JoinPoint)state[1]);
   }
}
