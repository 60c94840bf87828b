/*
 * An around-advice closure for the request-focus callback. state holds the chrome client and the
 * WebView, then the join point, and run() passes them to onRequestFocusBody by position and
 * returns null.
 */
package com.zaldevex.android.manager.workorder;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ComplainWebRequestFocusClosure
  extends AroundClosure
{
  public ComplainWebRequestFocusClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    com.zaldevex.android.manager.workorder.ComplainWorkOrderWeb.DialogWebChromeClient.onRequestFocusBody((com.zaldevex.android.manager.workorder.ComplainWorkOrderWeb.DialogWebChromeClient)state[0], (WebView)state[1], (JoinPoint)state[2]);
    return null;
  }
}
