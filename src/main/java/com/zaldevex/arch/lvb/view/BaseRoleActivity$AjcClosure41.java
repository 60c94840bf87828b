/*
 * Around-advice closure for doFloatPlayMode. Its run method passes the activity in state[0], the
 * WindowFloatView.LayoutParams in state[1], the flag in state[2] unboxed to a boolean, and the
 * join point in state[3] to the body.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseRoleActivity$AjcClosure41 extends AroundClosure {
   public BaseRoleActivity$AjcClosure41(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      BaseRoleActivity.doFloatPlayMode_aroundBody40((BaseRoleActivity)state[0], (WindowFloatView.LayoutParams)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
