/*
 * Calls RequesterAspect.postDeleteCommonLanguage with the arguments stored in the closure's state
 * array, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.send;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendSimpleRequest extends AroundClosure {
   public SendSimpleRequest(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // Two Strings are followed by the ServerCallBack in slot 2 and the JoinPoint in slot 3.
      RequesterAspect.postDeleteCommonLanguage((String)state[0], (String)state[1], (ServerCallBack)state[2], (JoinPoint)state[3]);
      return null;
   }
}
