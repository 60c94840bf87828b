/*
 * Defers DatePickerAspect.setWheelRange, which takes three int arguments, until around advice
 * proceeds.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SetWheelRangeClosure extends org.aspectj.runtime.internal.AroundClosure {
   public SetWheelRangeClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Indexes 1 to 3 hold boxed ints that Conversions.intValue unboxes in order, and index 4
      // holds the join point.
      DatePickerAspect.setWheelRange((DatePickerAspect)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
