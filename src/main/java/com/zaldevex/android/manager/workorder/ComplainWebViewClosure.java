/*
 * An around-advice closure for the close-window callback. state holds the chrome client, the
 * WebView and the join point, and run() forwards them to onCloseWindowBody and returns null.
 */
package com.zaldevex.android.manager.workorder;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ComplainWebViewClosure
  extends AroundClosure
{
  public ComplainWebViewClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    com.zaldevex.android.manager.workorder.ComplainWorkOrderWeb.DialogWebChromeClient.onCloseWindowBody((com.zaldevex.android.manager.workorder.ComplainWorkOrderWeb.DialogWebChromeClient)state[0], (WebView)state[1], (JoinPoint)state[2]);
    return null;
  }
}
