/*
 * Stores an activity in slot 0 and its JoinPoint in slot 1. run casts both, forwards them to
 * ZraMainActivity.ensureLoaded and returns null to the caller.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallB2 extends AroundClosure {
   public ZraMainActivityCallB2(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.ensureLoaded((ZraMainActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
