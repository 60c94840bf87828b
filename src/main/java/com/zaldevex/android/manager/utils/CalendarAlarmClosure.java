/*
 * Replays a captured call to AlarmTools.scheduleAlarmAtCalendarWithReceiver using the state array
 * stored at construction, and the array passed to run is ignored.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import com.zaldevex.android.manager.bean.AlarmClockBean;

import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class CalendarAlarmClosure extends AroundClosure {

   public CalendarAlarmClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 2 is a Class object passed through as it is; the slots run context, calendar, class,
      // alarm bean, JoinPoint.
      AlarmTools.scheduleAlarmAtCalendarWithReceiver((Context)state[0], (Calendar)state[1], (Class)state[2], (AlarmClockBean)state[3], (JoinPoint)state[4]);
      return null;
   }
}
