/*
 * Closure holding an activity and a JoinPoint. run calls ZraMainActivity.showLoading with the
 * stored pair and returns null, ignoring the array it receives.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallG2 extends AroundClosure {
   public ZraMainActivityCallG2(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.showLoading((ZraMainActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
