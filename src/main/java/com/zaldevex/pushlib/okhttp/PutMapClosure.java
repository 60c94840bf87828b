/*
 * Closure for OkHttpManager.fetchTopics with four state slots: manager, HashMap, ResultCallback
 * and join point. The raw HashMap and ResultCallback casts leave their type arguments unchecked.
 */
package com.zaldevex.pushlib.okhttp;

import java.util.HashMap;

import com.zaldevex.pushlib.callback2.ResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PutMapClosure extends AroundClosure {
   public PutMapClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      OkHttpManager.fetchTopics((OkHttpManager)state[0], (HashMap)state[1], (ResultCallback)state[2], (JoinPoint)state[3]);
      return null;
   }
}
