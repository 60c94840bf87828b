/*
 * Around-advice closure that unpacks a lifecycle, an activity and a join point from its state and
 * forwards them to ToastLifecycle.handleResumed.
 */
package com.zaldevex.android.manager.toast;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityStopClosure extends AroundClosure {
   public ActivityStopClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // The args parameter is not read; the state order is lifecycle, activity, join point.
      Object[] state = this.state;
      ToastLifecycle lifecycle = (ToastLifecycle)state[0];
      Activity activity = (Activity)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      ToastLifecycle.handleResumed(lifecycle, activity, joinPoint);
      return null;
   }
}
