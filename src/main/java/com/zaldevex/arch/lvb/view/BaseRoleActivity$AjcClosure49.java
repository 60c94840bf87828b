/*
 * Around-advice closure for the muteRemoteAudio overload with a String. Its run method reads the
 * activity, the String, the flag unboxed by Conversions.booleanValue, and the join point from
 * state[0] to state[3].
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseRoleActivity$AjcClosure49 extends AroundClosure {
   public BaseRoleActivity$AjcClosure49(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      BaseRoleActivity.muteRemoteAudio_aroundBody48((BaseRoleActivity)state[0], (String)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
