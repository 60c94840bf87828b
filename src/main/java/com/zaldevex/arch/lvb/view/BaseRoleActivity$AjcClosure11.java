/*
 * Around-advice closure for unregisterFinishFloatReceiver. Its run method ignores its argument,
 * uses the state array given at construction (activity, then join point), and returns null.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRoleActivity$AjcClosure11 extends AroundClosure {
   public BaseRoleActivity$AjcClosure11(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      BaseRoleActivity.unregisterFinishFloatReceiver_aroundBody10((BaseRoleActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
