/*
 * Around-advice closure for onClick. Its run method passes the activity in state[0], the clicked
 * View in state[1] and the join point in state[2] to the body, then returns null.
 */
package com.zaldevex.arch.lvb.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRoleActivity$AjcClosure15 extends AroundClosure {
   public BaseRoleActivity$AjcClosure15(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      BaseRoleActivity.onClick_aroundBody14((BaseRoleActivity)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
