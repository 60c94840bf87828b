/*
 * Around closure that replays HorizantalStockDataActivity.contextFlagsBody from a nine-slot state
 * array holding a Context, four strings, three flags and the join point.
 */
package com.zaldevex.android.manager.stock;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

public class ActivityContextFlagsAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityContextFlagsAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      // Slot order is fixed: 0 is the context, 1-2 are text, 3 is a flag, 4-5 are text, 6-7 are
      // flags and 8 is the join point. A value in the wrong slot fails its cast before the body
      // runs.
      Object[] state = this.state;
      Context context = (Context)state[0];
      String firstText = (String)state[1];
      String secondText = (String)state[2];
      boolean firstFlag = org.aspectj.runtime.internal.Conversions.booleanValue(state[3]);
      String thirdText = (String)state[4];
      String fourthText = (String)state[5];
      boolean secondFlag = org.aspectj.runtime.internal.Conversions.booleanValue(state[6]);
      boolean thirdFlag = org.aspectj.runtime.internal.Conversions.booleanValue(state[7]);
      JoinPoint joinPoint = (JoinPoint)state[8];
      HorizantalStockDataActivity.contextFlagsBody(context, firstText, secondText, firstFlag, thirdText, fourthText, secondFlag, thirdFlag, joinPoint);
      // Null is returned because the wrapped body yields nothing.
      return null;
   }
}
