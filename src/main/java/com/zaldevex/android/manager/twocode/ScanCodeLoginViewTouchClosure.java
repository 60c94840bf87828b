/*
 * Holds a ScanCodeLoginActivity, a View and a join point, and when run passes them to
 * ScanCodeLoginActivity.onCancelClick, returning null despite its touch-themed name.
 */
package com.zaldevex.android.manager.twocode;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanCodeLoginViewTouchClosure extends AroundClosure {
   public ScanCodeLoginViewTouchClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ScanCodeLoginActivity activity = (ScanCodeLoginActivity)state[0];
      View view = (View)state[1];
      JoinPoint thisJoinPoint = (JoinPoint)state[2];
      ScanCodeLoginActivity.onCancelClick(activity, view, thisJoinPoint);
      return null;
   }
}
