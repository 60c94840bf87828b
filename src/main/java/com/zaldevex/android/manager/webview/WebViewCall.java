/*
 * Lets AspectJ around advice resume MyWebChromeClient.handleWebView; slot 0 holds the chrome
 * client instance, not the activity.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebViewCall extends AroundClosure {

  public WebViewCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The int in slot 2 is stored boxed and is unboxed with Conversions.intValue; the WebView is
    // slot 1.
    JsBridgeDiDiWebActivity.MyWebChromeClient.handleWebView((JsBridgeDiDiWebActivity.MyWebChromeClient) state[0], (WebView) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    return null;
  }
}
