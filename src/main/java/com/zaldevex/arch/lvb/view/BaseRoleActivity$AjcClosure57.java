/*
 * Around-advice closure for stopLocalVideo. Its run method casts state[0] to the activity and
 * state[1] to the join point, invokes the body, and returns null.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRoleActivity$AjcClosure57 extends AroundClosure {
   public BaseRoleActivity$AjcClosure57(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      BaseRoleActivity.stopLocalVideo_aroundBody56((BaseRoleActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
