/*
 * Around-advice closure that unpacks a toast, an int id, a CharSequence and the join point, and
 * returns the result of ChatLayoutData.text.
 */
package com.zaldevex.android.manager.toast;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ToastTextClosure extends AroundClosure {
   public ToastTextClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ChatLayoutData toast = (ChatLayoutData)state[0];
      // The id is stored boxed at index 1 and the text sits at index 2.
      int id = Conversions.intValue(state[1]);
      CharSequence text = (CharSequence)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      ChatLayoutData result = ChatLayoutData.text(toast, id, text, joinPoint);
      return result;
   }
}
