/*
 * Around closure that replays HorizantalStockDataActivity.shareBody with the activity, a
 * WxShareEntity and the join point taken from a three-slot state array.
 */
package com.zaldevex.android.manager.stock;

import com.gallera.commonlib.bean.WxShareEntity;

import org.aspectj.lang.JoinPoint;

public class ActivityShareAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityShareAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      WxShareEntity shareEntity = (WxShareEntity)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      // The share entity is passed through as stored, and null is returned because the body yields
      // nothing.
      HorizantalStockDataActivity.shareBody(activity, shareEntity, joinPoint);
      return null;
   }
}
