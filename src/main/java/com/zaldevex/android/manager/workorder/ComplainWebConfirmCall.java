/*
 * Runs onJsConfirmBody of the nested chrome client when AspectJ around advice proceeds; state
 * carries the client, the WebView, two strings, the JsResult and the join point.
 */
package com.zaldevex.android.manager.workorder;

import android.webkit.JsResult;
import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that runs a woven JavaScript dialog handler body of the chrome client.
 */
public class ComplainWebConfirmCall extends AroundClosure {
    public ComplainWebConfirmCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // An array with the six slots reordered makes these casts throw ClassCastException; the
        // boolean result is boxed for return.
        return Conversions.booleanObject(ComplainWorkOrderWeb.DialogWebChromeClient.onJsConfirmBody((ComplainWorkOrderWeb.DialogWebChromeClient) state[0],
                (WebView) state[1], (String) state[2], (String) state[3], (JsResult) state[4], (JoinPoint) state[5]));
    }
}
