/*
 * Around closure that replays HorizantalStockDataActivity.twoStringBody with the activity, two
 * strings and the join point from a four-slot state array.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityTwoStringAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityTwoStringAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      String firstText = (String)state[1];
      String secondText = (String)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      // The two strings keep their slot order (1 then 2) when passed on. Swapping them in state
      // would swap the body's arguments.
      HorizantalStockDataActivity.twoStringBody(activity, firstText, secondText, joinPoint);
      return null;
   }
}
