/*
 * Around-advice closure for initLiveRoom. Its run method calls the body with the activity in
 * state[0] and the join point in state[1], then returns null.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRoleActivity$AjcClosure5 extends AroundClosure {
   public BaseRoleActivity$AjcClosure5(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      BaseRoleActivity.initLiveRoom_aroundBody4((BaseRoleActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
