/*
 * Replays a captured call to ActivityNavigator.openActivityWithFourStrings using the state array
 * stored at construction, and run does not read its own argument.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityFourStringClosure2 extends AroundClosure {

   public ActivityFourStringClosure2(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots in order: activity, four strings, a boxed int unboxed by Conversions.intValue, then
      // the JoinPoint; if the layout changes, these casts fail.
      ActivityNavigator.openActivityWithFourStrings((Activity)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], Conversions.intValue(state[5]), (JoinPoint)state[6]);
      return null;
   }
}
