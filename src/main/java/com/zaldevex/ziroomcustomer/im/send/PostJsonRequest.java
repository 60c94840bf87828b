/*
 * Calls RequesterAspect.postAvInit with a stored JSONObject, callback and JoinPoint, then returns
 * null, since no value comes back from the call.
 */
package com.zaldevex.ziroomcustomer.im.send;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostJsonRequest extends AroundClosure {
   public PostJsonRequest(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // Slot 0 must be a fastjson JSONObject or null, or the cast fails.
      RequesterAspect.postAvInit((JSONObject)state[0], (ServerCallBack)state[1], (JoinPoint)state[2]);
      return null;
   }
}
