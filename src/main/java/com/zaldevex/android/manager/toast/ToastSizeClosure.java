/*
 * Around-advice closure that unboxes two ints from its state and returns what ChatLayoutData.size
 * gives for the toast, both ints and the join point.
 */
package com.zaldevex.android.manager.toast;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ToastSizeClosure extends AroundClosure {
   public ToastSizeClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ChatLayoutData toast = (ChatLayoutData)state[0];
      // Indexes 1 and 2 hold boxed ints; index 3 must be the join point.
      int first = Conversions.intValue(state[1]);
      int second = Conversions.intValue(state[2]);
      JoinPoint joinPoint = (JoinPoint)state[3];
      ChatLayoutData result = ChatLayoutData.size(toast, first, second, joinPoint);
      return result;
   }
}
