/*
 * Replays a captured call to ActivityNavigator.openActivityWithListPosition using the state array
 * stored at construction, not the array given to run.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityListPositionClosure extends AroundClosure {

   public ActivityListPositionClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ActivityNavigator.openActivityWithListPosition((Activity)state[0], (List)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
      // Returns null whatever the navigator call does, so no value from that call reaches the
      // caller of run.
      return null;
   }
}
