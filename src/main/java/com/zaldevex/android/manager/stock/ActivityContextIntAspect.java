/*
 * Around closure that replays HorizantalStockDataActivity.contextIntBody from a ten-slot state
 * array holding a Context, four strings, one flag, two ints and the join point.
 */
package com.zaldevex.android.manager.stock;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

public class ActivityContextIntAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityContextIntAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      // Layout: 0 context, 1-2 text, 3 flag, 4-5 text, 6 flag, 7-8 boxed ints and 9 the join
      // point. The int slots are unboxed through Conversions.intValue.
      Object[] state = this.state;
      Context context = (Context)state[0];
      String firstText = (String)state[1];
      String secondText = (String)state[2];
      boolean firstFlag = org.aspectj.runtime.internal.Conversions.booleanValue(state[3]);
      String thirdText = (String)state[4];
      String fourthText = (String)state[5];
      boolean secondFlag = org.aspectj.runtime.internal.Conversions.booleanValue(state[6]);
      int firstNumber = org.aspectj.runtime.internal.Conversions.intValue(state[7]);
      int secondNumber = org.aspectj.runtime.internal.Conversions.intValue(state[8]);
      JoinPoint joinPoint = (JoinPoint)state[9];
      // All nine values go to the body in the same order they were read. No result is kept, so run
      // returns null.
      HorizantalStockDataActivity.contextIntBody(context, firstText, secondText, firstFlag, thirdText, fourthText, secondFlag, firstNumber, secondNumber, joinPoint);
      return null;
   }
}
