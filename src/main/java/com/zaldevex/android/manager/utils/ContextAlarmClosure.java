/*
 * Replays a captured call to AlarmTools.insertAndSendAlarm from the state array stored at
 * construction, ignoring the array passed to run.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ContextAlarmClosure extends AroundClosure {

   public ContextAlarmClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 2 is a boxed int unboxed by Conversions.intValue; the other slots are cast directly,
      // ending with the JoinPoint.
      AlarmTools.insertAndSendAlarm((Context)state[0], (String)state[1], Conversions.intValue(state[2]), (String)state[3], (String)state[4], (JoinPoint)state[5]);
      return null;
   }
}
