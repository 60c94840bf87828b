/*
 * Around-advice closure replaying ActivityAspectHelper.drawer with a captured activity,
 * DrawerLayout and join point.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityDrawerAdvice extends AroundClosure {
   public ActivityDrawerAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // A slot in the wrong order shows up as a ClassCastException here; run returns null, so
      // proceed() yields null to the advice.
      ActivityAspectHelper.drawer((Activity)state[0], (DrawerLayout)state[1], (JoinPoint)state[2]);
      return null;
   }
}
