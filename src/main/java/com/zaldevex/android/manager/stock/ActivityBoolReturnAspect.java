/*
 * Around closure that runs HorizantalStockDataActivity.boolReturnBody on the captured activity and
 * join point and returns its boolean answer.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityBoolReturnAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityBoolReturnAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      boolean result = HorizantalStockDataActivity.boolReturnBody(activity, joinPoint);
      // The primitive result is boxed because run can only return an Object.
      return org.aspectj.runtime.internal.Conversions.booleanObject(result);
   }
}
