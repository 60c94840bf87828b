/*
 * Closure over a ZraMainPresenter and its JoinPoint. run casts the stored pair, calls
 * ZraMainPresenter.applyTabVisibility and returns null to the caller.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainAspectCallK extends AroundClosure {
   public ZraMainAspectCallK(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainPresenter.applyTabVisibility((ZraMainPresenter)state[0], (JoinPoint)state[1]);
      return null;
   }
}
