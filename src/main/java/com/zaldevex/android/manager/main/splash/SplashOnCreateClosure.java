/*
 * Lets AppStartAspect run the real onCreate body by passing the saved activity, bundle and join
 * point to onCreateImpl.
 */
package com.zaldevex.android.manager.main.splash;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashOnCreateClosure extends AroundClosure {
   public SplashOnCreateClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slot order must match the array built in SplashActivity.onCreate.
      SplashActivity.onCreateImpl((SplashActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
      return null;
   }
}
