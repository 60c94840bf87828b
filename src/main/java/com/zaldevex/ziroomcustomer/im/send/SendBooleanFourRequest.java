/*
 * Calls RequesterAspect.postSetSessionTop with the arguments stored in the closure's state array,
 * then returns null.
 */
package com.zaldevex.ziroomcustomer.im.send;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SendBooleanFourRequest extends AroundClosure {
   public SendBooleanFourRequest(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // Four Strings are followed by a boolean in slot 4, which is unboxed from its wrapper, then
      // the ServerCallBack and the JoinPoint.
      RequesterAspect.postSetSessionTop((String)state[0], (String)state[1], (String)state[2], (String)state[3], Conversions.booleanValue(state[4]), (ServerCallBack)state[5], (JoinPoint)state[6]);
      return null;
   }
}
