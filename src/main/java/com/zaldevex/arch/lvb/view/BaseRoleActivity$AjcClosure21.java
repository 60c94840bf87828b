/*
 * Around-advice closure for onPause. Its run method reads the activity and the join point from the
 * constructor's state array and invokes the body, then returns null.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRoleActivity$AjcClosure21 extends AroundClosure {
   public BaseRoleActivity$AjcClosure21(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      BaseRoleActivity.onPause_aroundBody20((BaseRoleActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
