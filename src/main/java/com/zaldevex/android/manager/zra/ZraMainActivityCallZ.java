/*
 * Slot 0 is the activity and slot 1 the JoinPoint. run calls ZraMainActivity.resetState with them
 * and returns null whatever array it is given.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallZ extends AroundClosure {
   public ZraMainActivityCallZ(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.resetState((ZraMainActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
