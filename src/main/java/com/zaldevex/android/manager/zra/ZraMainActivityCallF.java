/*
 * Keeps an activity and its JoinPoint. run hands the stored pair to ZraMainActivity.onDestroyed
 * and returns null without reading the array passed in.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallF extends AroundClosure {
   public ZraMainActivityCallF(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.onDestroyed((ZraMainActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
