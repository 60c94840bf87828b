/*
 * Around-advice closure whose run forwards the captured activity, view, layout params and join
 * point, in that slot order, to RentLiveBaseActivity.doAttachFloatView and returns null.
 */
package com.zaldevex.arch.rentlive.view;

import android.view.View;

import com.zaldevex.arch.lvb.view.CallWindowFloatView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseAttachViewClosure extends AroundClosure {
   public BaseAttachViewClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RentLiveBaseActivity.doAttachFloatView((RentLiveBaseActivity)state[0], (View)state[1], (CallWindowFloatView.LayoutParams)state[2], (JoinPoint)state[3]);
      return null;
   }
}
