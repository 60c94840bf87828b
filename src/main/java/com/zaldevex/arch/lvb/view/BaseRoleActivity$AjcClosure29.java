/*
 * Around-advice closure for onTrimMemory. Its run method unboxes the level in state[1] to an int
 * with Conversions.intValue, and passes it between the activity in state[0] and the join point in
 * state[2].
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseRoleActivity$AjcClosure29 extends AroundClosure {
   public BaseRoleActivity$AjcClosure29(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      BaseRoleActivity.onTrimMemory_aroundBody28((BaseRoleActivity)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
