/*
 * Around-advice closure whose run forwards its captured state, in slot order activity, view,
 * layout params and join point, to RentLiveBaseActivity.doAddFloatView and then returns null.
 */
package com.zaldevex.arch.rentlive.view;

import android.view.View;

import com.zaldevex.arch.lvb.view.CallWindowFloatView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseAddViewClosure extends AroundClosure {
   public BaseAddViewClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RentLiveBaseActivity.doAddFloatView((RentLiveBaseActivity)state[0], (View)state[1], (CallWindowFloatView.LayoutParams)state[2], (JoinPoint)state[3]);
      return null;
   }
}
