/*
 * Slot 0 holds the activity and slot 1 its JoinPoint. run casts both, calls
 * ZraMainActivity.onPauseTask with them and then returns null.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallE extends AroundClosure {
   public ZraMainActivityCallE(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.onPauseTask((ZraMainActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
