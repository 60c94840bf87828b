/*
 * Around closure that replays HorizantalStockDataActivity$6.showTitleBarBody with the stored
 * HorizantalStockDataActivity$6 instance, a JSON object and the join point.
 */
package com.zaldevex.android.manager.stock;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;

public class StockDataJsonCallbackAspect extends org.aspectj.runtime.internal.AroundClosure {
   public StockDataJsonCallbackAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity$6 callback = (HorizantalStockDataActivity$6)state[0];
      JSONObject json = (JSONObject)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      // The JSON object in slot 1 is passed through as stored, and run returns null because the
      // body has no result.
      HorizantalStockDataActivity$6.showTitleBarBody(callback, json, joinPoint);
      return null;
   }
}
