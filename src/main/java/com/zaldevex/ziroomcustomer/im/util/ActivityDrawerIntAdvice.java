/*
 * Around-advice closure running ActivityAspectHelper.drawerInt on a captured activity,
 * DrawerLayout, integer and join point.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityDrawerIntAdvice extends AroundClosure {
   public ActivityDrawerIntAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 2 holds the integer boxed, since the state array holds only objects;
      // Conversions.intValue unboxes it before the call.
      ActivityAspectHelper.drawerInt((Activity)state[0], (DrawerLayout)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
