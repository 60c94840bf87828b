/*
 * Around-advice closure that unpacks a lifecycle, an activity, a saved bundle and a join point
 * from its state and forwards them to ToastLifecycle.handleCreated.
 */
package com.zaldevex.android.manager.toast;

import android.app.Activity;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityCreateClosure extends AroundClosure {
   public ActivityCreateClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // Values come from the array given to the constructor, not from args, so its order must
      // match these casts.
      Object[] state = this.state;
      ToastLifecycle lifecycle = (ToastLifecycle)state[0];
      Activity activity = (Activity)state[1];
      Bundle savedInstanceState = (Bundle)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      ToastLifecycle.handleCreated(lifecycle, activity, savedInstanceState, joinPoint);
      return null;
   }
}
