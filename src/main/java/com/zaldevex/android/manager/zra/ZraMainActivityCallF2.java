/*
 * Closure over a ZraMainActivity and a JoinPoint. run casts both slots, calls
 * ZraMainActivity.reloadList with them and returns null afterwards.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallF2 extends AroundClosure {
   public ZraMainActivityCallF2(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.reloadList((ZraMainActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
