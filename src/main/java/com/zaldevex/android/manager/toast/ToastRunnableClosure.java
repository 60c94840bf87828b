/*
 * Around-advice closure that calls ChatLayoutData.runnable with the captured toast, Runnable and
 * join point.
 */
package com.zaldevex.android.manager.toast;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ToastRunnableClosure extends AroundClosure {
   public ToastRunnableClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ChatLayoutData toast = (ChatLayoutData)state[0];
      Runnable runnable = (Runnable)state[1];
      // The state order is toast, runnable, join point.
      JoinPoint joinPoint = (JoinPoint)state[2];
      boolean result = ChatLayoutData.runnable(toast, runnable, joinPoint);
      // The boolean is boxed with Conversions.booleanObject because run must return an Object.
      return Conversions.booleanObject(result);
   }
}
