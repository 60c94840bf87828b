/*
 * Closure over a ZraMainPresenter.ConversationListener and a JoinPoint. run passes both to that
 * class's static doNothing method and returns null, ignoring its argument.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainAspectInnerCallB extends AroundClosure {
   public ZraMainAspectInnerCallB(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainPresenter.ConversationListener.doNothing((ZraMainPresenter.ConversationListener)state[0], (JoinPoint)state[1]);
      return null;
   }
}
