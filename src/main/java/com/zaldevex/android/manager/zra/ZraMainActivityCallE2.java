/*
 * Closure whose state holds an activity and a JoinPoint. run passes them to
 * ZraMainActivity.initData and returns null, ignoring the array it is given.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallE2 extends AroundClosure {
   public ZraMainActivityCallE2(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.initData((ZraMainActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
