/*
 * Closure that replays a captured call by passing the String in slot 0 and the JoinPoint in slot 1
 * to TimeUtils2.addTwoHoursToNow.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringDateInvoker extends AroundClosure {
   public StringDateInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return TimeUtils2.addTwoHoursToNow((String)state[0], (JoinPoint)state[1]);
   }
}
