/*
 * Around-advice closure that unpacks a toast, a View, a ToastTouchListener and the join point, and
 * returns the result of ChatLayoutData.viewTouch.
 */
package com.zaldevex.android.manager.toast;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToastViewTouchClosure extends AroundClosure {
   public ToastViewTouchClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // The state order is toast, view, listener, join point; args is not read.
      Object[] state = this.state;
      ChatLayoutData toast = (ChatLayoutData)state[0];
      View view = (View)state[1];
      ToastTouchListener listener = (ToastTouchListener)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      ChatLayoutData result = ChatLayoutData.viewTouch(toast, view, listener, joinPoint);
      return result;
   }
}
