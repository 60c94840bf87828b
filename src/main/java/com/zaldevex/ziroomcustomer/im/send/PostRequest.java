/*
 * Calls RequesterAspect.postUpdateSessionReadDate with the arguments stored in the closure's state
 * array, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.send;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostRequest extends AroundClosure {
   public PostRequest(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // Four Strings in slots 0 to 3 are followed by the ServerCallBack and the JoinPoint.
      RequesterAspect.postUpdateSessionReadDate((String)state[0], (String)state[1], (String)state[2], (String)state[3], (ServerCallBack)state[4], (JoinPoint)state[5]);
      return null;
   }
}
