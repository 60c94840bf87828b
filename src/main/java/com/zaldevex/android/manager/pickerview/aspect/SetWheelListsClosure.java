/*
 * Replays DatePickerAspect.setWheelLists with four ints and two lists captured in its state array.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import java.util.List;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SetWheelListsClosure extends org.aspectj.runtime.internal.AroundClosure {
   public SetWheelListsClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The aspect is at 0, boxed ints at 1 to 4 (unboxed by Conversions.intValue), raw List
      // values at 5 and 6, and the join point at 7. Building the array in another order would
      // break every cast after the change.
      DatePickerAspect.setWheelLists((DatePickerAspect)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (List)state[5], (List)state[6], (JoinPoint)state[7]);
      return null;
   }
}
