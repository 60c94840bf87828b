/*
 * Replays a ZraMainActivity.setTabText call from stored state: activity first, then the String,
 * then the JoinPoint. run does not read its own argument and returns null.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallAString extends AroundClosure {
   public ZraMainActivityCallAString(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.setTabText((ZraMainActivity)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
