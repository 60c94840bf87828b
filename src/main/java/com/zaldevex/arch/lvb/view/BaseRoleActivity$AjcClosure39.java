/*
 * Around-advice closure for floatPlayMode with layout params and a flag. Its run method reads the
 * activity, the WindowFloatView.LayoutParams, the flag unboxed by Conversions.booleanValue, and
 * the join point from state[0] to state[3], in that order.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseRoleActivity$AjcClosure39 extends AroundClosure {
   public BaseRoleActivity$AjcClosure39(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      BaseRoleActivity.floatPlayMode_aroundBody38((BaseRoleActivity)state[0], (WindowFloatView.LayoutParams)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
