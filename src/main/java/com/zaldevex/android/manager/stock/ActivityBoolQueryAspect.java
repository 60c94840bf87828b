/*
 * Around closure that runs HorizantalStockDataActivity.boolQueryBody on the captured activity and
 * join point and hands back its boolean answer.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityBoolQueryAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityBoolQueryAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      boolean result = HorizantalStockDataActivity.boolQueryBody(activity, joinPoint);
      // The result is boxed back to a Boolean so it fits run's Object return type.
      return org.aspectj.runtime.internal.Conversions.booleanObject(result);
   }
}
