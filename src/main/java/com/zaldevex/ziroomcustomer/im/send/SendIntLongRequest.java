/*
 * Calls RequesterAspect.postSyncMsg with the arguments stored in the closure's state array, then
 * returns null.
 */
package com.zaldevex.ziroomcustomer.im.send;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SendIntLongRequest extends AroundClosure {
   public SendIntLongRequest(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // Slots hold two Strings, an int, a long, a ServerCallBack and the JoinPoint, in that order;
      // the numbers are unboxed from their wrappers.
      RequesterAspect.postSyncMsg((String)state[0], (String)state[1], Conversions.intValue(state[2]), Conversions.longValue(state[3]), (ServerCallBack)state[4], (JoinPoint)state[5]);
      return null;
   }
}
