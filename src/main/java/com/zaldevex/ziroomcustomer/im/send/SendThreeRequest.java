/*
 * Calls RequesterAspect.postUpdateCommonLanguage with the arguments stored in the closure's state
 * array, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.send;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendThreeRequest extends AroundClosure {
   public SendThreeRequest(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // Three Strings are followed by the ServerCallBack in slot 3 and the JoinPoint in slot 4.
      RequesterAspect.postUpdateCommonLanguage((String)state[0], (String)state[1], (String)state[2], (ServerCallBack)state[3], (JoinPoint)state[4]);
      return null;
   }
}
