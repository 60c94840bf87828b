/*
 * Around closure that runs HorizantalStockDataActivity.stringBoolBody with the activity, one
 * string and the join point, and returns the body's boolean answer.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityStringBoolAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityStringBoolAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      String text = (String)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      boolean result = HorizantalStockDataActivity.stringBoolBody(activity, text, joinPoint);
      // The boolean is boxed because run returns Object.
      return org.aspectj.runtime.internal.Conversions.booleanObject(result);
   }
}
