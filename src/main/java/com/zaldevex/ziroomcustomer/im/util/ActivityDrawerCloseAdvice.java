/*
 * Closure that, on proceed, calls ActivityAspectHelper.drawerClose with the activity, DrawerLayout
 * and join point held in its state.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityDrawerCloseAdvice extends AroundClosure {
   public ActivityDrawerCloseAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // State layout is activity, drawer, join point; run's own args are ignored.
      ActivityAspectHelper.drawerClose((Activity)state[0], (DrawerLayout)state[1], (JoinPoint)state[2]);
      return null;
   }
}
