/*
 * Stores an activity in slot 0 and a JoinPoint in slot 1. run passes both to
 * ZraMainActivity.showRedPoint and returns null.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallI extends AroundClosure {
   public ZraMainActivityCallI(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.showRedPoint((ZraMainActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
