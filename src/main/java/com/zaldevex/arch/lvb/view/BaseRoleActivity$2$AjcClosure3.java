/*
 * Around-advice closure for the float listener's onCloseFloat. Its run method passes state[0] as
 * the listener and state[1] as the join point to the body, then returns null.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRoleActivity$2$AjcClosure3 extends AroundClosure {
   public BaseRoleActivity$2$AjcClosure3(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      BaseRoleActivity$2.onCloseFloat_aroundBody2((BaseRoleActivity$2)state[0], (JoinPoint)state[1]);
      return null;
   }
}
