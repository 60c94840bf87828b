/*
 * Calls RequesterAspect.postConversationTemplateCity with the arguments stored in the closure's
 * state array, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.send;

import java.util.List;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostListRequest extends AroundClosure {
   public PostListRequest(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // Four Strings come first, then the List, the ServerCallBack and the JoinPoint; any slot
      // holding the wrong type fails its cast.
      RequesterAspect.postConversationTemplateCity((String)state[0], (String)state[1], (String)state[2], (String)state[3], (List)state[4], (ServerCallBack)state[5], (JoinPoint)state[6]);
      return null;
   }
}
