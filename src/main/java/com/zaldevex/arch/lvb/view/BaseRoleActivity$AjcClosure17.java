/*
 * Around-advice closure for onStart. Its run method takes the activity from state[0] and the join
 * point from state[1], calls the body, and returns null.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRoleActivity$AjcClosure17 extends AroundClosure {
   public BaseRoleActivity$AjcClosure17(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      BaseRoleActivity.onStart_aroundBody16((BaseRoleActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
