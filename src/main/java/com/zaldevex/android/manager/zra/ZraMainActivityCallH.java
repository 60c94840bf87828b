/*
 * Keeps a ZraMainActivity and its JoinPoint in state. run casts them, calls
 * ZraMainActivity.hideBottomTab and returns null without using its argument.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallH extends AroundClosure {
   public ZraMainActivityCallH(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.hideBottomTab((ZraMainActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
