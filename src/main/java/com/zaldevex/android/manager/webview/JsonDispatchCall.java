/*
 * Lets AspectJ around advice resume dispatchJson: run passes the activity, the fastjson JSONObject
 * and the JoinPoint held in state, then returns null.
 */
package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JsonDispatchCall extends AroundClosure {

  public JsonDispatchCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    JsBridgeDiDiWebActivity.dispatchJson((JsBridgeDiDiWebActivity) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
    return null;
  }
}
