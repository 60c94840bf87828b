/*
 * Calls RequesterAspect.postBatchGetImUserInfo with the arguments stored in the closure's state
 * array, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.send;

import java.util.List;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendListCallbackRequest extends AroundClosure {
   public SendListCallbackRequest(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // Two Strings are followed by the List in slot 2, then the ServerCallBack and the JoinPoint.
      RequesterAspect.postBatchGetImUserInfo((String)state[0], (String)state[1], (List)state[2], (ServerCallBack)state[3], (JoinPoint)state[4]);
      return null;
   }
}
