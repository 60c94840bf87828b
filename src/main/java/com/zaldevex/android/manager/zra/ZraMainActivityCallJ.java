/*
 * Closure holding an activity and its JoinPoint. run ignores the array it is given, calls
 * ZraMainActivity.initTabs with the stored pair and returns null.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallJ extends AroundClosure {
   public ZraMainActivityCallJ(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.initTabs((ZraMainActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
