/*
 * Around-advice closure that, when proceeded, calls RentLiveBaseActivity.doOnStop with the
 * activity and join point held in its state, returning null.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseDestroyClosure extends AroundClosure {
   public BaseDestroyClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RentLiveBaseActivity.doOnStop((RentLiveBaseActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
