/*
 * Keeps an activity and a JoinPoint in the state array. run casts them and calls
 * ZraMainActivity.onClickMain, then returns null regardless of input.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallC2 extends AroundClosure {
   public ZraMainActivityCallC2(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.onClickMain((ZraMainActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
