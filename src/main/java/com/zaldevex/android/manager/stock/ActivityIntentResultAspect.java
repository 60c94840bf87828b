/*
 * Around closure that replays HorizantalStockDataActivity.intentResultBody with the activity,
 * request code, result code, Intent and join point from a five-slot state array.
 */
package com.zaldevex.android.manager.stock;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;

public class ActivityIntentResultAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityIntentResultAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      // Both codes are unboxed from their stored wrappers. A null Intent in slot 3 still casts
      // without error and is passed on as null.
      int requestCode = org.aspectj.runtime.internal.Conversions.intValue(state[1]);
      int resultCode = org.aspectj.runtime.internal.Conversions.intValue(state[2]);
      Intent data = (Intent)state[3];
      JoinPoint joinPoint = (JoinPoint)state[4];
      // The body has no result, so run returns null.
      HorizantalStockDataActivity.intentResultBody(activity, requestCode, resultCode, data, joinPoint);
      return null;
   }
}
