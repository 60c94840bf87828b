/*
 * Closure that replays ActivityAspectHelper.drawerReset with the activity, DrawerLayout and join
 * point captured when it was created.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityDrawerResetAdvice extends AroundClosure {
   public ActivityDrawerResetAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Returns null after the call, so advice that proceeds gets no value back.
      ActivityAspectHelper.drawerReset((Activity)state[0], (DrawerLayout)state[1], (JoinPoint)state[2]);
      return null;
   }
}
