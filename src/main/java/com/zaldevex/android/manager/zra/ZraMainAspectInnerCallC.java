/*
 * Holds a ZraMainPresenter.ConversationListener and its JoinPoint. run casts both slots, calls the
 * class's static refreshUnRead method and returns null.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainAspectInnerCallC extends AroundClosure {
   public ZraMainAspectInnerCallC(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainPresenter.ConversationListener.refreshUnRead((ZraMainPresenter.ConversationListener)state[0], (JoinPoint)state[1]);
      return null;
   }
}
