/*
 * Around-advice closure whose run ignores its arguments and calls
 * RentLiveBaseActivity.doAttachFloatViewId with the activity from index 0, an int unboxed by
 * Conversions.intValue from index 1, layout params from 2 and the join point from 3.
 */
package com.zaldevex.arch.rentlive.view;

import com.zaldevex.arch.lvb.view.CallWindowFloatView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseAttachIntViewClosure extends AroundClosure {
   public BaseAttachIntViewClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RentLiveBaseActivity.doAttachFloatViewId((RentLiveBaseActivity)state[0], Conversions.intValue(state[1]), (CallWindowFloatView.LayoutParams)state[2], (JoinPoint)state[3]);
      return null;
   }
}
