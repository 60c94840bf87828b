/*
 * Around closure that replays HorizantalStockDataActivity.contextShareFlagBody from a nine-slot
 * state array holding a Context, four strings, three flags and the join point.
 */
package com.zaldevex.android.manager.stock;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

public class ContextShareFlagAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ContextShareFlagAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      // Layout: 0 context, 1 flag, 2-3 text, 4 flag, 5-6 text, 7 flag, 8 join point. Unlike most
      // closures here, slot 0 holds a Context rather than the activity.
      Object[] state = this.state;
      Context context = (Context)state[0];
      boolean firstFlag = org.aspectj.runtime.internal.Conversions.booleanValue(state[1]);
      String firstText = (String)state[2];
      String secondText = (String)state[3];
      boolean secondFlag = org.aspectj.runtime.internal.Conversions.booleanValue(state[4]);
      String thirdText = (String)state[5];
      String fourthText = (String)state[6];
      boolean thirdFlag = org.aspectj.runtime.internal.Conversions.booleanValue(state[7]);
      JoinPoint joinPoint = (JoinPoint)state[8];
      // Null is returned because the body yields no value.
      HorizantalStockDataActivity.contextShareFlagBody(context, firstFlag, firstText, secondText, secondFlag, thirdText, fourthText, thirdFlag, joinPoint);
      return null;
   }
}
