/*
 * Around-advice closure that calls ChatLayoutData.runnableDelay with a toast, a Runnable, an
 * unboxed long time and the join point.
 */
package com.zaldevex.android.manager.toast;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ToastRunnableDelayClosure extends AroundClosure {
   public ToastRunnableDelayClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ChatLayoutData toast = (ChatLayoutData)state[0];
      Runnable runnable = (Runnable)state[1];
      // The time is stored as a boxed long at index 2, so Conversions.longValue unboxes it.
      long time = Conversions.longValue(state[2]);
      JoinPoint joinPoint = (JoinPoint)state[3];
      boolean result = ChatLayoutData.runnableDelay(toast, runnable, time, joinPoint);
      // The boolean result is boxed because run returns an Object.
      return Conversions.booleanObject(result);
   }
}
