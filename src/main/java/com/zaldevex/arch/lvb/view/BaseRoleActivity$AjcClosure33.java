/*
 * Around-advice closure for the no-argument floatPlayMode. Its run method passes the activity in
 * state[0] and the join point in state[1] to the body, and returns null.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRoleActivity$AjcClosure33 extends AroundClosure {
   public BaseRoleActivity$AjcClosure33(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      BaseRoleActivity.floatPlayMode_aroundBody32((BaseRoleActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
