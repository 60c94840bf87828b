/*
 * HTTP callback for string results whose onSuccess adds nothing to ContextCallback's handling. It
 * keeps a reference to the activity that created it.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser;

class JsBridgeDiDiWebActivity$12 extends ContextCallback<String>
{
    final JsBridgeDiDiWebActivity activity;

    JsBridgeDiDiWebActivity$12(JsBridgeDiDiWebActivity activity, Context context, ResponseParser parser)
    {
        super(context, parser);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, String result)
    {
        super.onSuccess(code, result);
    }
}
