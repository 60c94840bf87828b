/*
 * Around-advice closure for the floatPlayMode overload that takes layout params. Its run method
 * casts state[1] to WindowFloatView.LayoutParams and calls the body with the activity and the join
 * point.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRoleActivity$AjcClosure37 extends AroundClosure {
   public BaseRoleActivity$AjcClosure37(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      BaseRoleActivity.floatPlayMode_aroundBody36((BaseRoleActivity)state[0], (WindowFloatView.LayoutParams)state[1], (JoinPoint)state[2]);
      return null;
   }
}
