/*
 * Closure holding a presenter and a JoinPoint. run hands both to ZraMainPresenter.loadMenuList and
 * returns null, ignoring the array it is given.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainAspectCallI extends AroundClosure {
   public ZraMainAspectCallI(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainPresenter.loadMenuList((ZraMainPresenter)state[0], (JoinPoint)state[1]);
      return null;
   }
}
