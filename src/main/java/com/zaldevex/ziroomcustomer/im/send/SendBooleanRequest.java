/*
 * Calls RequesterAspect.postModifyRemarkName with the arguments stored in the closure's state
 * array, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.send;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SendBooleanRequest extends AroundClosure {
   public SendBooleanRequest(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // Five Strings are followed by a boolean in slot 5, which is unboxed from its wrapper, then
      // the ServerCallBack in slot 6 and the JoinPoint in slot 7.
      RequesterAspect.postModifyRemarkName((String)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], Conversions.booleanValue(state[5]), (ServerCallBack)state[6], (JoinPoint)state[7]);
      return null;
   }
}
