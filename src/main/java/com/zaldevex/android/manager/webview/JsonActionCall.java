/*
 * Lets AspectJ around advice resume runJsonAction: run passes the activity, the fastjson
 * JSONObject and the JoinPoint from state and returns null.
 */
package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JsonActionCall extends AroundClosure {

  public JsonActionCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    JsBridgeDiDiWebActivity.runJsonAction((JsBridgeDiDiWebActivity) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
    return null;
  }
}
