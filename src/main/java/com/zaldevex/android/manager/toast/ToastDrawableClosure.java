/*
 * Around-advice closure that unpacks a toast, an int id, a Drawable and the join point, and
 * returns the result of ChatLayoutData.drawable.
 */
package com.zaldevex.android.manager.toast;

import android.graphics.drawable.Drawable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ToastDrawableClosure extends AroundClosure {
   public ToastDrawableClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ChatLayoutData toast = (ChatLayoutData)state[0];
      // The id is stored boxed in the Object array, so Conversions.intValue unboxes it before the
      // call.
      int id = Conversions.intValue(state[1]);
      Drawable drawable = (Drawable)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      ChatLayoutData result = ChatLayoutData.drawable(toast, id, drawable, joinPoint);
      return result;
   }
}
