/*
 * Closure over an activity and a JoinPoint. run forwards the stored pair to
 * ZraMainActivity.hideLoading and then returns null to its caller.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallH2 extends AroundClosure {
   public ZraMainActivityCallH2(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.hideLoading((ZraMainActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
