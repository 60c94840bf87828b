/*
 * Calls RequesterAspect.postSaleEvaluate with a stored JSONObject, callback and JoinPoint, then
 * returns null.
 */
package com.zaldevex.ziroomcustomer.im.send;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendJsonRequest extends AroundClosure {
   public SendJsonRequest(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // Slot 0 must be a fastjson JSONObject or null, or the cast fails.
      RequesterAspect.postSaleEvaluate((JSONObject)state[0], (ServerCallBack)state[1], (JoinPoint)state[2]);
      return null;
   }
}
