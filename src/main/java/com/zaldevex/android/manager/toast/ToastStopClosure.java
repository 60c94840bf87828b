/*
 * Around-advice closure that passes the captured toast and join point to ChatLayoutData.stop, then
 * returns null.
 */
package com.zaldevex.android.manager.toast;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToastStopClosure extends AroundClosure {
   public ToastStopClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // State index 0 is the toast and index 1 is the join point.
      Object[] state = this.state;
      ChatLayoutData toast = (ChatLayoutData)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      ChatLayoutData.stop(toast, joinPoint);
      return null;
   }
}
