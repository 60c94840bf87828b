/*
 * Slot 0 is the activity, slot 1 the JoinPoint. run passes both to ZraMainActivity.dismissDialog
 * and then returns null to the caller.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallG extends AroundClosure {
   public ZraMainActivityCallG(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.dismissDialog((ZraMainActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
