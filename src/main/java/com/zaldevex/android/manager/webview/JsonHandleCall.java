/*
 * Lets AspectJ around advice resume handleJson: run passes the activity, the fastjson JSONObject
 * and the JoinPoint from state and returns null.
 */
package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JsonHandleCall extends AroundClosure {

  public JsonHandleCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    JsBridgeDiDiWebActivity.handleJson((JsBridgeDiDiWebActivity) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
    return null;
  }
}
