/*
 * Around-advice closure that forwards the captured ChatLayoutData and join point to
 * ChatLayoutData.dismiss and returns its result to the advice.
 */
package com.zaldevex.android.manager.toast;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToastDismissClosure extends AroundClosure {
   public ToastDismissClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // args is ignored; the state holds the toast first, then the join point.
      Object[] state = this.state;
      ChatLayoutData toast = (ChatLayoutData)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      ChatLayoutData result = ChatLayoutData.dismiss(toast, joinPoint);
      return result;
   }
}
