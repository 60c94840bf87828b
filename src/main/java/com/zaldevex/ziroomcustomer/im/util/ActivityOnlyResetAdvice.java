/*
 * Around-advice closure running ActivityAspectHelper.activityOnlyReset on the captured activity
 * and join point.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityOnlyResetAdvice extends AroundClosure {
   public ActivityOnlyResetAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // run ignores its args parameter; the state array built by the caller supplies both
      // arguments.
      ActivityAspectHelper.activityOnlyReset((Activity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
