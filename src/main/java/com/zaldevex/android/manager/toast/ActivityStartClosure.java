/*
 * Around-advice closure that unpacks a lifecycle, an activity and a join point from its state and
 * forwards them to ToastLifecycle.handleStarted.
 */
package com.zaldevex.android.manager.toast;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityStartClosure extends AroundClosure {
   public ActivityStartClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ToastLifecycle lifecycle = (ToastLifecycle)state[0];
      Activity activity = (Activity)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      ToastLifecycle.handleStarted(lifecycle, activity, joinPoint);
      // The closure gives null back to the advice whatever handleStarted does.
      return null;
   }
}
