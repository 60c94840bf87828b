/*
 * Replays a captured call to ActivityNavigator.navigateToMeterInfo from the five-slot state array
 * stored at construction, and run does not read its own argument.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import com.zaldevex.android.manager.bean.MeterInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class MeterInfoActivityClosure extends AroundClosure {

   public MeterInfoActivityClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots in order: activity, two boxed ints unboxed by Conversions.intValue, the MeterInfo
      // bean, then the JoinPoint.
      ActivityNavigator.navigateToMeterInfo((Activity)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (MeterInfo)state[3], (JoinPoint)state[4]);
      return null;
   }
}
