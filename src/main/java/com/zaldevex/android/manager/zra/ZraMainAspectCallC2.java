/*
 * Closure holding a ZraMainPresenter and a JoinPoint. run casts the slots, calls
 * ZraMainPresenter.requestEntryClick with them and returns null afterwards.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainAspectCallC2 extends AroundClosure {
   public ZraMainAspectCallC2(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainPresenter.requestEntryClick((ZraMainPresenter)state[0], (JoinPoint)state[1]);
      return null;
   }
}
