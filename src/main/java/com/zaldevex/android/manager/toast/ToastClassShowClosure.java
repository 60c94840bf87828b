/*
 * Around-advice closure that forwards the captured ChatLayoutData, a Class and the join point to
 * ChatLayoutData.classShow, then returns null.
 */
package com.zaldevex.android.manager.toast;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToastClassShowClosure extends AroundClosure {
   public ToastClassShowClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // The state order is toast, class, join point; args is not read.
      Object[] state = this.state;
      ChatLayoutData toast = (ChatLayoutData)state[0];
      Class clazz = (Class)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      ChatLayoutData.classShow(toast, clazz, joinPoint);
      return null;
   }
}
