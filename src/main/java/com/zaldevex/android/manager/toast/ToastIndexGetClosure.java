/*
 * Around-advice closure that calls ChatLayoutData.indexGet with the captured toast, an unboxed int
 * and the join point, and returns its result.
 */
package com.zaldevex.android.manager.toast;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ToastIndexGetClosure extends AroundClosure {
   public ToastIndexGetClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ChatLayoutData toast = (ChatLayoutData)state[0];
      // Index 1 holds the int boxed, and index 2 holds the join point.
      int value = Conversions.intValue(state[1]);
      JoinPoint joinPoint = (JoinPoint)state[2];
      ChatLayoutData result = ChatLayoutData.indexGet(toast, value, joinPoint);
      return result;
   }
}
