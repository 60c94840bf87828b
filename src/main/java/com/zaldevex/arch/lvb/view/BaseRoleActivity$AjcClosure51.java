/*
 * Around-advice closure for muteAllRemoteAudio. Its run method unboxes the flag in state[1] with
 * Conversions.booleanValue, passes it with the activity in state[0] and the join point in
 * state[2], and returns null.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseRoleActivity$AjcClosure51 extends AroundClosure {
   public BaseRoleActivity$AjcClosure51(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      BaseRoleActivity.muteAllRemoteAudio_aroundBody50((BaseRoleActivity)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
