/*
 * Replays a JSON post captured at a join point, sending a Context, a string, a fastjson JSONObject
 * and an OkHttp Callback to AdapterHelper.postJson.
 */
package com.zaldevex.datacenter.util;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import okhttp3.Callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextRequestAdvice extends AroundClosure {
   public ContextRequestAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Nothing from postJson is passed back, so run yields null.
      AdapterHelper.postJson((Context)state[0], (String)state[1], (JSONObject)state[2], (Callback)state[3], (JoinPoint)state[4]);
      return null;
   }
}
