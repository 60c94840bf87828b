/*
 * Calls RequesterAspect.postSyncScanImage with a stored String, callback and JoinPoint, then
 * returns null.
 */
package com.zaldevex.ziroomcustomer.im.send;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendCallbackRequest extends AroundClosure {
   public SendCallbackRequest(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // The slot order is String, ServerCallBack, JoinPoint; a mismatch fails at the cast.
      RequesterAspect.postSyncScanImage((String)state[0], (ServerCallBack)state[1], (JoinPoint)state[2]);
      return null;
   }
}
