/*
 * An around-advice closure for the JavaScript prompt callback. state holds the client, the
 * WebView, three strings, the JsPromptResult and the join point at indices 0 to 6, and run() boxes
 * the boolean that onJsPromptBody returns.
 */
package com.zaldevex.android.manager.workorder;

import android.webkit.JsPromptResult;
import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ComplainWebPromptClosure
  extends AroundClosure
{
  public ComplainWebPromptClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Boolean.valueOf(com.zaldevex.android.manager.workorder.ComplainWorkOrderWeb.DialogWebChromeClient.onJsPromptBody((com.zaldevex.android.manager.workorder.ComplainWorkOrderWeb.DialogWebChromeClient)state[0], (WebView)state[1], (String)state[2], (String)state[3], (String)state[4], (JsPromptResult)state[5], (JoinPoint)state[6]));
  }
}
