/*
 * Around-advice closure that unpacks a toast, an int id, a ToastTouchListener and the join point,
 * and returns the result of ChatLayoutData.touchAt.
 */
package com.zaldevex.android.manager.toast;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ToastTouchAtClosure extends AroundClosure {
   public ToastTouchAtClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ChatLayoutData toast = (ChatLayoutData)state[0];
      // The id is stored boxed, so it is unboxed; the listener is cast to the raw interface type.
      int id = Conversions.intValue(state[1]);
      ToastTouchListener listener = (ToastTouchListener)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      ChatLayoutData result = ChatLayoutData.touchAt(toast, id, listener, joinPoint);
      return result;
   }
}
