/*
 * An around-advice closure for the progress callback. The progress value sits boxed in state[2],
 * so run() unboxes it with Conversions.intValue before calling onProgressChangedBody. The client,
 * the WebView and the join point sit at indices 0, 1 and 3.
 */
package com.zaldevex.android.manager.workorder;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ComplainWebIntClosure
  extends AroundClosure
{
  public ComplainWebIntClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    com.zaldevex.android.manager.workorder.ComplainWorkOrderWeb.DialogWebChromeClient.onProgressChangedBody((com.zaldevex.android.manager.workorder.ComplainWorkOrderWeb.DialogWebChromeClient)state[0], (WebView)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
