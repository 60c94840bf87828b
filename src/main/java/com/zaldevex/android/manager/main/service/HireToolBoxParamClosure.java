/*
 * Lets around advice replay a parameter-status click on HireToolBoxFragment. It unpacks the
 * argument array it was built with and passes the values to the static onParamStatusClickImpl.
 */
package com.zaldevex.android.manager.main.service;

import android.view.View;

import com.gallera.commonlib.bean.ParamStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HireToolBoxParamClosure extends AroundClosure {
   public HireToolBoxParamClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slot order must match the array the caller builds: fragment, view, status, a boxed int
      // that Conversions.intValue unboxes, and the join point.
      HireToolBoxFragment.onParamStatusClickImpl((HireToolBoxFragment)state[0], (View)state[1], (ParamStatus)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
