package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * No activity here: slots are two boxed ints and the join point; the int result is reboxed.
 */
public class TwoIntResultAdvice extends AroundClosure {
   public TwoIntResultAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.intObject(ActivityAspectHelper.twoIntResult(Conversions.intValue(state[0]), Conversions.intValue(state[1]), (JoinPoint)state[2]));
   }
}
