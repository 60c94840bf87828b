/*
 * Replays DatePickerAspect.setDateRange with two stored Calendar arguments when around advice
 * proceeds.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import java.util.Calendar;

import org.aspectj.lang.JoinPoint;

public class SetDateRangeClosure extends org.aspectj.runtime.internal.AroundClosure {
   public SetDateRangeClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The layout is aspect, first Calendar, second Calendar, join point, and this closure passes
      // the stored Calendar references as they are.
      DatePickerAspect.setDateRange((DatePickerAspect)state[0], (Calendar)state[1], (Calendar)state[2], (JoinPoint)state[3]);
      return null;
   }
}
