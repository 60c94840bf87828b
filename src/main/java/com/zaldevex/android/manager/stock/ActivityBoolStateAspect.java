/*
 * Around closure that runs HorizantalStockDataActivity.boolStateBody on the captured activity and
 * join point and returns its boolean answer.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityBoolStateAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityBoolStateAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      boolean result = HorizantalStockDataActivity.boolStateBody(activity, joinPoint);
      // The boolean is boxed through Conversions so the caller receives it as an Object.
      return org.aspectj.runtime.internal.Conversions.booleanObject(result);
   }
}
