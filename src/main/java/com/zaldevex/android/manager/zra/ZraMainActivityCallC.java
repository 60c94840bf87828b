/*
 * Closure over a ZraMainActivity and its JoinPoint. run passes the stored pair to
 * ZraMainActivity.onCreateHook and returns null without reading its own argument.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallC extends AroundClosure {
   public ZraMainActivityCallC(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.onCreateHook((ZraMainActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
