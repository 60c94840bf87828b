/*
 * Closure over a ZraMainActivity and a JoinPoint. run forwards both slots to
 * ZraMainActivity.onNetChange and returns null, leaving its array argument unused.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallDUpper extends AroundClosure {
   public ZraMainActivityCallDUpper(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.onNetChange((ZraMainActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
