/*
 * Keeps an activity and a JoinPoint in the state array. run casts both slots, calls
 * ZraMainActivity.initReceiver and then returns null.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallK extends AroundClosure {
   public ZraMainActivityCallK(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.initReceiver((ZraMainActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
