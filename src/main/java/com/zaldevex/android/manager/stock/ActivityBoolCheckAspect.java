/*
 * Around closure that runs HorizantalStockDataActivity.boolCheckBody on the captured activity and
 * join point and hands back its boolean answer.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityBoolCheckAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityBoolCheckAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      boolean result = HorizantalStockDataActivity.boolCheckBody(activity, joinPoint);
      // The primitive result is boxed because run must return an Object.
      return org.aspectj.runtime.internal.Conversions.booleanObject(result);
   }
}
