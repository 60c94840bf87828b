/*
 * Around-advice closure that unpacks a toast, an int id, a ToastClickListener and the join point,
 * and returns the result of ChatLayoutData.listenerAt.
 */
package com.zaldevex.android.manager.toast;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ToastListenerAtClosure extends AroundClosure {
   public ToastListenerAtClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ChatLayoutData toast = (ChatLayoutData)state[0];
      // The id is stored boxed, so it is unboxed; the listener is cast to the raw interface type.
      int id = Conversions.intValue(state[1]);
      ToastClickListener listener = (ToastClickListener)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      ChatLayoutData result = ChatLayoutData.listenerAt(toast, id, listener, joinPoint);
      return result;
   }
}
