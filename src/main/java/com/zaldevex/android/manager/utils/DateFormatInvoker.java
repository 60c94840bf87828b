/*
 * Closure that replays a captured call by passing the Date in state slot 0 and the JoinPoint in
 * slot 1 to TimeUtils2.extractYear; run ignores its args.
 */
package com.zaldevex.android.manager.utils;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DateFormatInvoker extends AroundClosure {
   public DateFormatInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return TimeUtils2.extractYear((Date)state[0], (JoinPoint)state[1]);
   }
}
