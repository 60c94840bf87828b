/*
 * Around-advice closure that, when proceeded, calls RentLiveBaseActivity.doOnClick with the
 * activity, the clicked view and the join point held in its state.
 */
package com.zaldevex.arch.rentlive.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseViewClosure extends AroundClosure {
   public BaseViewClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RentLiveBaseActivity.doOnClick((RentLiveBaseActivity)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
