/*
 * Around-advice closure for normalPlayMode. Its run method reads the activity from state[0] and
 * the join point from state[1], invokes the body, and returns null.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRoleActivity$AjcClosure31 extends AroundClosure {
   public BaseRoleActivity$AjcClosure31(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      BaseRoleActivity.normalPlayMode_aroundBody30((BaseRoleActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
