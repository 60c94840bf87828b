/*
 * Around closure that replays HorizantalStockDataActivity.shareFlagsBody from an eleven-slot state
 * array holding a Context, four strings, five flags and the join point.
 */
package com.zaldevex.android.manager.stock;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

public class ActivityShareFlagsAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityShareFlagsAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      // Layout: 0 context, 1 flag, 2-3 text, 4 flag, 5-6 text, 7-9 three flags in a row, 10 join
      // point. Each flag slot is unboxed, and a string in a flag slot fails the conversion.
      Object[] state = this.state;
      Context context = (Context)state[0];
      boolean firstFlag = org.aspectj.runtime.internal.Conversions.booleanValue(state[1]);
      String firstText = (String)state[2];
      String secondText = (String)state[3];
      boolean secondFlag = org.aspectj.runtime.internal.Conversions.booleanValue(state[4]);
      String thirdText = (String)state[5];
      String fourthText = (String)state[6];
      boolean thirdFlag = org.aspectj.runtime.internal.Conversions.booleanValue(state[7]);
      boolean fourthFlag = org.aspectj.runtime.internal.Conversions.booleanValue(state[8]);
      boolean fifthFlag = org.aspectj.runtime.internal.Conversions.booleanValue(state[9]);
      JoinPoint joinPoint = (JoinPoint)state[10];
      // The arguments go to the body in the order they were read. Because the body has no result,
      // run returns null.
      HorizantalStockDataActivity.shareFlagsBody(context, firstFlag, firstText, secondText, secondFlag, thirdText, fourthText, thirdFlag, fourthFlag, fifthFlag, joinPoint);
      return null;
   }
}
