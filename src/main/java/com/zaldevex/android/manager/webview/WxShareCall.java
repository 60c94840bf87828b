/*
 * Lets AspectJ around advice resume shareToWx: run passes the activity, a WxShareEntity and the
 * JoinPoint held in state, then returns null.
 */
package com.zaldevex.android.manager.webview;

import com.gallera.commonlib.bean.WxShareEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WxShareCall extends AroundClosure {

  public WxShareCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    JsBridgeDiDiWebActivity.shareToWx((JsBridgeDiDiWebActivity) state[0], (WxShareEntity) state[1], (JoinPoint) state[2]);
    return null;
  }
}
