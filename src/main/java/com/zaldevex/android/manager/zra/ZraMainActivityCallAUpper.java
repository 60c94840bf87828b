/*
 * Closure over a ZraMainActivity and its JoinPoint. run hands both to ZraMainActivity.showPopups
 * and returns null, ignoring the array passed to it.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallAUpper extends AroundClosure {
   public ZraMainActivityCallAUpper(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.showPopups((ZraMainActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
