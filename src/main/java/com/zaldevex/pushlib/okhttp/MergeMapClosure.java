/*
 * Closure for OkHttpManager.sendFormPost; slots 0 to 4 must hold the manager, String, HashMap,
 * ResultCallback and join point in that order, since each is cast by position.
 */
package com.zaldevex.pushlib.okhttp;

import java.util.HashMap;

import com.zaldevex.pushlib.callback2.ResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MergeMapClosure extends AroundClosure {
   public MergeMapClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      OkHttpManager.sendFormPost((OkHttpManager)state[0], (String)state[1], (HashMap)state[2], (ResultCallback)state[3], (JoinPoint)state[4]);
      return null;
   }
}
