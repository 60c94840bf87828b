/*
 * Around-advice closure that calls ChatLayoutData.removeIndex with the captured toast, an unboxed
 * index and the join point.
 */
package com.zaldevex.android.manager.toast;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ToastRemoveIndexClosure extends AroundClosure {
   public ToastRemoveIndexClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ChatLayoutData toast = (ChatLayoutData)state[0];
      int index = Conversions.intValue(state[1]);
      JoinPoint joinPoint = (JoinPoint)state[2];
      // The result of removeIndex goes back to the advice directly as the closure's Object result.
      return ChatLayoutData.removeIndex(toast, index, joinPoint);
   }
}
