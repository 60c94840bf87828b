/*
 * Holds an activity, a String and a JoinPoint in that order. run casts each slot and calls
 * ZraMainActivity.handleStringEvent, then returns null to the caller.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallEString extends AroundClosure {
   public ZraMainActivityCallEString(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.handleStringEvent((ZraMainActivity)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
