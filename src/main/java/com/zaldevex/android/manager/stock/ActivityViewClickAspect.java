/*
 * Around closure that replays HorizantalStockDataActivity.viewClickBody with the activity, a View,
 * one flag and the join point from a four-slot state array.
 */
package com.zaldevex.android.manager.stock;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class ActivityViewClickAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityViewClickAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      View view = (View)state[1];
      // The flag in slot 2 is stored boxed and is unboxed here before the body is called. The
      // method returns null.
      boolean flag = org.aspectj.runtime.internal.Conversions.booleanValue(state[2]);
      JoinPoint joinPoint = (JoinPoint)state[3];
      HorizantalStockDataActivity.viewClickBody(activity, view, flag, joinPoint);
      return null;
   }
}
