/*
 * Around-advice closure for the float listener's onExtendFloat. Its run method takes the listener
 * from state[0] and the join point from state[1], calls the body, and returns null.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRoleActivity$2$AjcClosure1 extends AroundClosure {
   public BaseRoleActivity$2$AjcClosure1(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      BaseRoleActivity$2.onExtendFloat_aroundBody0((BaseRoleActivity$2)state[0], (JoinPoint)state[1]);
      return null;
   }
}
