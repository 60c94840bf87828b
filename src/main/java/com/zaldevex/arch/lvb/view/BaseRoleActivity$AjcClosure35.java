/*
 * Around-advice closure for the boolean floatPlayMode overload. Its run method unboxes the flag in
 * state[1] with Conversions.booleanValue, and calls the body with the activity in state[0] and the
 * join point in state[2].
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseRoleActivity$AjcClosure35 extends AroundClosure {
   public BaseRoleActivity$AjcClosure35(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      BaseRoleActivity.floatPlayMode_aroundBody34((BaseRoleActivity)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
