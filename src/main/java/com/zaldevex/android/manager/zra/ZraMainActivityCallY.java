/*
 * Closure over a ZraMainActivity and a JoinPoint. run hands the stored pair to
 * ZraMainActivity.refreshState and returns null, leaving its argument unread.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallY extends AroundClosure {
   public ZraMainActivityCallY(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.refreshState((ZraMainActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
