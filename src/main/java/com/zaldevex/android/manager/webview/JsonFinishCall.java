/*
 * Lets AspectJ around advice resume runJsonFinish; unlike most closures here, slot 0 holds an
 * instance of the activity's $11 class.
 */
package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JsonFinishCall extends AroundClosure {

  public JsonFinishCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    JsBridgeDiDiWebActivity$11.runJsonFinish((JsBridgeDiDiWebActivity$11) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
    return null;
  }
}
