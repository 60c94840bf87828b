/*
 * Around-advice closure that passes the captured toast, Intent and join point to
 * ChatLayoutData.intentStart, then returns null.
 */
package com.zaldevex.android.manager.toast;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToastIntentStartClosure extends AroundClosure {
   public ToastIntentStartClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // The state order is toast, intent, join point; the args parameter is not read.
      Object[] state = this.state;
      ChatLayoutData toast = (ChatLayoutData)state[0];
      Intent intent = (Intent)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      ChatLayoutData.intentStart(toast, intent, joinPoint);
      return null;
   }
}
