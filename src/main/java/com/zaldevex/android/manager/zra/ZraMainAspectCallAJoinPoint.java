/*
 * Closure over a ZraMainPresenter and its JoinPoint. run passes the stored pair to
 * ZraMainPresenter.loadData and returns null, ignoring its own argument.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainAspectCallAJoinPoint extends AroundClosure {
   public ZraMainAspectCallAJoinPoint(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainPresenter.loadData((ZraMainPresenter)state[0], (JoinPoint)state[1]);
      return null;
   }
}
