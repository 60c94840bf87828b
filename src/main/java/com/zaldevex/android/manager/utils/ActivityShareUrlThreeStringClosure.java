/*
 * Replays a captured call to ActivityNavigator.openShareUrlWithThreeStrings using the six-slot
 * state array stored at construction instead of the array given to run.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import com.zaldevex.android.manager.bean.HireMaintenanceBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityShareUrlThreeStringClosure extends AroundClosure {

   public ActivityShareUrlThreeStringClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Expected slots: activity, three strings, ShareUrl bean, JoinPoint; null is returned
      // whatever the call does.
      ActivityNavigator.openShareUrlWithThreeStrings((Activity)state[0], (String)state[1], (String)state[2], (String)state[3], (HireMaintenanceBean.ShareUrl)state[4], (JoinPoint)state[5]);
      return null;
   }
}
