/*
 * Around-advice closure that calls ChatLayoutData.indexCall with the captured toast, an unboxed
 * int and the join point, and returns its result.
 */
package com.zaldevex.android.manager.toast;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ToastIndexCallClosure extends AroundClosure {
   public ToastIndexCallClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ChatLayoutData toast = (ChatLayoutData)state[0];
      // Index 1 holds the int boxed, and index 2 holds the join point.
      int value = Conversions.intValue(state[1]);
      JoinPoint joinPoint = (JoinPoint)state[2];
      ChatLayoutData result = ChatLayoutData.indexCall(toast, value, joinPoint);
      return result;
   }
}
