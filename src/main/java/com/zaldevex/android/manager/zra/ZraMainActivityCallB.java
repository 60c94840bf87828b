/*
 * Closure over a ZraMainActivity and a JoinPoint. run ignores the array it receives, calls
 * ZraMainActivity.updateBadge with the stored pair and then returns null.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallB extends AroundClosure {
   public ZraMainActivityCallB(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.updateBadge((ZraMainActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
