/*
 * Holds a ScanCodeLoginActivity, the View that was clicked and a join point, and when run passes
 * them to ScanCodeLoginActivity.onLeftClick, returning null.
 */
package com.zaldevex.android.manager.twocode;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanCodeLoginViewClosure extends AroundClosure {
   public ScanCodeLoginViewClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ScanCodeLoginActivity activity = (ScanCodeLoginActivity)state[0];
      View view = (View)state[1];
      JoinPoint thisJoinPoint = (JoinPoint)state[2];
      ScanCodeLoginActivity.onLeftClick(activity, view, thisJoinPoint);
      return null;
   }
}
