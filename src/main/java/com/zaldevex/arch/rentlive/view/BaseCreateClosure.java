/*
 * Around-advice closure that, when the advice proceeds, calls RentLiveBaseActivity.doOnCreate with
 * the activity, the saved-state Bundle and the join point held in its state.
 */
package com.zaldevex.arch.rentlive.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseCreateClosure extends AroundClosure {
   public BaseCreateClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RentLiveBaseActivity.doOnCreate((RentLiveBaseActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
      return null;
   }
}
