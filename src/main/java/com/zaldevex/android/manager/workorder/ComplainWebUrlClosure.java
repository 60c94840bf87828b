/*
 * An around-advice closure for the chrome client's title callback. state holds the client, the
 * WebView, a String and the join point in that order, and run() forwards them to
 * onReceivedTitleBody.
 */
package com.zaldevex.android.manager.workorder;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ComplainWebUrlClosure
  extends AroundClosure
{
  public ComplainWebUrlClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    com.zaldevex.android.manager.workorder.ComplainWorkOrderWeb.DialogWebChromeClient.onReceivedTitleBody((com.zaldevex.android.manager.workorder.ComplainWorkOrderWeb.DialogWebChromeClient)state[0], (WebView)state[1], (String)state[2], (JoinPoint)state[3]);
    return null;
  }
}
