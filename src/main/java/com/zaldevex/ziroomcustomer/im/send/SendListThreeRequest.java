/*
 * Calls RequesterAspect.postConversationTemplate with the arguments stored in the closure's state
 * array, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.send;

import java.util.List;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendListThreeRequest extends AroundClosure {
   public SendListThreeRequest(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // Three Strings are followed by the List in slot 3, then the ServerCallBack and the
      // JoinPoint.
      RequesterAspect.postConversationTemplate((String)state[0], (String)state[1], (String)state[2], (List)state[3], (ServerCallBack)state[4], (JoinPoint)state[5]);
      return null;
   }
}
