/*
 * Last closure in the focus chain. PageFocusAspect.launched runs it, and it calls
 * onWindowFocusChangedImpl, which reaches the superclass handler.
 */
package com.zaldevex.android.manager.main.splash;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SplashFocusLaunchClosure extends AroundClosure {
   public SplashFocusLaunchClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Unpacks the activity, the unboxed focus flag and the join point in the order
      // onFocusLaunchImpl stored them.
      SplashActivity.onWindowFocusChangedImpl((SplashActivity)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
