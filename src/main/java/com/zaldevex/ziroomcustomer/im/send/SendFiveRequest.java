/*
 * Calls RequesterAspect.postAddCommonLanguage with the arguments stored in the closure's state
 * array, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.send;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendFiveRequest extends AroundClosure {
   public SendFiveRequest(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // Five Strings in slots 0 to 4 are followed by the ServerCallBack and the JoinPoint.
      RequesterAspect.postAddCommonLanguage((String)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (ServerCallBack)state[5], (JoinPoint)state[6]);
      return null;
   }
}
