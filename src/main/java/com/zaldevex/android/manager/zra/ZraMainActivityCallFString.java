/*
 * Stores activity, String and JoinPoint, in that order. run forwards the three casted slots to
 * ZraMainActivity.applyStringEvent and returns null, ignoring its own argument.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallFString extends AroundClosure {
   public ZraMainActivityCallFString(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.applyStringEvent((ZraMainActivity)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
