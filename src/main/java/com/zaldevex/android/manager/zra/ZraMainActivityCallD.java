/*
 * Returns whatever ZraMainActivity.hasPendingUpdate yields for the stored activity and JoinPoint,
 * unlike the closures here that return null after their call.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallD extends AroundClosure {
   public ZraMainActivityCallD(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      return ZraMainActivity.hasPendingUpdate((ZraMainActivity)state[0], (JoinPoint)state[1]);
   }
}
