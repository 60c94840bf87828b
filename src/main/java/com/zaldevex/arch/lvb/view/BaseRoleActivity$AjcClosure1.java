/*
 * Around-advice closure for onCreate. Its run method reads the activity, the Bundle and the join
 * point from state[0] to state[2] in that order, and calls the body.
 */
package com.zaldevex.arch.lvb.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRoleActivity$AjcClosure1 extends AroundClosure {
   public BaseRoleActivity$AjcClosure1(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      BaseRoleActivity.onCreate_aroundBody0((BaseRoleActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
      return null;
   }
}
