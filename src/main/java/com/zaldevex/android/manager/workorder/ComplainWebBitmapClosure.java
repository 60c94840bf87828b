/*
 * An around-advice closure for the chrome client's received-icon callback. state holds the client,
 * the WebView, the Bitmap and the join point in that order, and run() forwards them to
 * onReceivedIconBody and returns null.
 */
package com.zaldevex.android.manager.workorder;

import android.graphics.Bitmap;
import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ComplainWebBitmapClosure
  extends AroundClosure
{
  public ComplainWebBitmapClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    com.zaldevex.android.manager.workorder.ComplainWorkOrderWeb.DialogWebChromeClient.onReceivedIconBody((com.zaldevex.android.manager.workorder.ComplainWorkOrderWeb.DialogWebChromeClient)state[0], (WebView)state[1], (Bitmap)state[2], (JoinPoint)state[3]);
    return null;
  }
}
