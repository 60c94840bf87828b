/*
 * Around closure that replays HorizantalStockDataActivity.contextShareExtraBody from an
 * eleven-slot state array that starts with a Context and ends with the join point.
 */
package com.zaldevex.android.manager.stock;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

public class ActivityContextShareExtraAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityContextShareExtraAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      // After the context the layout repeats one flag and two strings three times (slots 1-3, 4-6
      // and 7-9). The join point sits at slot 10, so the array must have at least eleven entries.
      Object[] state = this.state;
      Context context = (Context)state[0];
      boolean firstFlag = org.aspectj.runtime.internal.Conversions.booleanValue(state[1]);
      String firstText = (String)state[2];
      String secondText = (String)state[3];
      boolean secondFlag = org.aspectj.runtime.internal.Conversions.booleanValue(state[4]);
      String thirdText = (String)state[5];
      String fourthText = (String)state[6];
      boolean thirdFlag = org.aspectj.runtime.internal.Conversions.booleanValue(state[7]);
      String fifthText = (String)state[8];
      String sixthText = (String)state[9];
      JoinPoint joinPoint = (JoinPoint)state[10];
      // The values are passed on in the order they were read, and null is returned because the
      // body gives no value.
      HorizantalStockDataActivity.contextShareExtraBody(context, firstFlag, firstText, secondText, secondFlag, thirdText, fourthText, thirdFlag, fifthText, sixthText, joinPoint);
      return null;
   }
}
