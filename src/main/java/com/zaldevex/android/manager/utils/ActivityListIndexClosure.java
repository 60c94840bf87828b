/*
 * Replays a captured call to ActivityNavigator.openActivityWithListIndex from the state array
 * stored at construction, and the array passed to run is not read.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityListIndexClosure extends AroundClosure {

   public ActivityListIndexClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 2 holds the index boxed as an object, which Conversions.intValue unboxes, and slot 3
      // is the JoinPoint.
      ActivityNavigator.openActivityWithListIndex((Activity)state[0], (List)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
