/*
 * Around-advice closure that unpacks a toast, a View, a ToastClickListener and the join point, and
 * returns the result of ChatLayoutData.viewListener.
 */
package com.zaldevex.android.manager.toast;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToastViewListenerClosure extends AroundClosure {
   public ToastViewListenerClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // The state order is toast, view, listener, join point; args is not read.
      Object[] state = this.state;
      ChatLayoutData toast = (ChatLayoutData)state[0];
      View view = (View)state[1];
      ToastClickListener listener = (ToastClickListener)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      ChatLayoutData result = ChatLayoutData.viewListener(toast, view, listener, joinPoint);
      return result;
   }
}
