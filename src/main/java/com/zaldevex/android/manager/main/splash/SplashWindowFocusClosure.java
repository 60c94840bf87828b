/*
 * First closure in the focus chain. AppStartAspect runs it, and it passes the activity and the
 * unboxed flag to onFocusLaunchImpl for the next aspect.
 */
package com.zaldevex.android.manager.main.splash;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SplashWindowFocusClosure extends AroundClosure {
   public SplashWindowFocusClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state array comes from SplashActivity.onWindowFocusChanged, with the boxed focus flag
      // in slot 1.
      SplashActivity.onFocusLaunchImpl((SplashActivity)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
