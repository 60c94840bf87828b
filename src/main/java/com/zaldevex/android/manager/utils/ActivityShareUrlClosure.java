/*
 * Replays a captured call to ActivityNavigator.openShareUrl from the four-slot state array stored
 * at construction, and run does not read its own argument.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import com.zaldevex.android.manager.bean.HireMaintenanceBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityShareUrlClosure extends AroundClosure {

   public ActivityShareUrlClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots in order: activity, string, ShareUrl bean, JoinPoint; if the array is reordered, the
      // casts fail.
      ActivityNavigator.openShareUrl((Activity)state[0], (String)state[1], (HireMaintenanceBean.ShareUrl)state[2], (JoinPoint)state[3]);
      return null;
   }
}
