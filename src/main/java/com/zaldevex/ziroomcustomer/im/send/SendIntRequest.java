/*
 * Calls RequesterAspect.postSyncKeeperMsgForView with the arguments stored in the closure's state
 * array, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.send;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SendIntRequest extends AroundClosure {
   public SendIntRequest(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // Two Strings are followed by an int in slot 2, unboxed from its wrapper, then the
      // ServerCallBack and the JoinPoint.
      RequesterAspect.postSyncKeeperMsgForView((String)state[0], (String)state[1], Conversions.intValue(state[2]), (ServerCallBack)state[3], (JoinPoint)state[4]);
      return null;
   }
}
