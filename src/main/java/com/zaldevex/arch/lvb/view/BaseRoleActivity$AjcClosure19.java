/*
 * Around-advice closure for onResume. Its run method calls the body with the activity in state[0]
 * and the join point in state[1]; the body is void, so null is returned.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRoleActivity$AjcClosure19 extends AroundClosure {
   public BaseRoleActivity$AjcClosure19(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      BaseRoleActivity.onResume_aroundBody18((BaseRoleActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
