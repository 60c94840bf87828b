/*
 * Around-advice closure that calls ChatLayoutData.hasItem with the captured toast, an unboxed int
 * and the join point.
 */
package com.zaldevex.android.manager.toast;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ToastHasItemClosure extends AroundClosure {
   public ToastHasItemClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ChatLayoutData toast = (ChatLayoutData)state[0];
      int value = Conversions.intValue(state[1]);
      JoinPoint joinPoint = (JoinPoint)state[2];
      boolean result = ChatLayoutData.hasItem(toast, value, joinPoint);
      // run must return an Object, so the boolean result is boxed with Conversions.booleanObject.
      return Conversions.booleanObject(result);
   }
}
