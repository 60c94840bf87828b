/*
 * Closure run by around advice that passes the stored Date, String and JoinPoint, in that slot
 * order, to TimeUtils2.formatDateMillis and returns its result.
 */
package com.zaldevex.android.manager.utils;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DateStringFormatInvoker extends AroundClosure {
   public DateStringFormatInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return TimeUtils2.formatDateMillis((Date)state[0], (String)state[1], (JoinPoint)state[2]);
   }
}
