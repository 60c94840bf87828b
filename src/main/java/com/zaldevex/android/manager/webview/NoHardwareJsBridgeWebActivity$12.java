/*
 * Callback for a request whose response the activity does not use. It passes the context and
 * parser to the base class and adds nothing on success beyond the base behaviour.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser;

class NoHardwareJsBridgeWebActivity$12 extends ContextCallback<String>
{
  NoHardwareJsBridgeWebActivity$12(NoHardwareJsBridgeWebActivity paramNoHardwareJsBridgeWebActivity, Context paramContext, ResponseParser paramResponseParser)
  {
    super(paramContext, paramResponseParser);
  }
  
  public void onSuccess(int paramInt, String paramJSONObject)
  {
    super.onSuccess(paramInt, paramJSONObject);
  }
}
