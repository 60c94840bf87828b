/*
 * Replays a captured call to ActivityNavigator.openContextFourIntsTwoStrings from the eight-slot
 * state array stored at construction, and run does not read its own argument.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ContextFourIntStringsClosure extends AroundClosure {

   public ContextFourIntStringsClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots 1 to 4 hold boxed ints, each unboxed with Conversions.intValue, followed by two
      // strings and the JoinPoint.
      ActivityNavigator.openContextFourIntsTwoStrings((Context)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (String)state[5], (String)state[6], (JoinPoint)state[7]);
      return null;
   }
}
