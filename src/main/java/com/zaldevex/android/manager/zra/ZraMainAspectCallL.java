/*
 * Returns the object that ZraMainPresenter.getView yields for the stored presenter and JoinPoint,
 * handing it straight back from run without change.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainAspectCallL extends AroundClosure {
   public ZraMainAspectCallL(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      return ZraMainPresenter.getView((ZraMainPresenter)state[0], (JoinPoint)state[1]);
   }
}
