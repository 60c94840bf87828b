/*
 * Runs onCreateWindowBody of the nested chrome client when AspectJ around advice proceeds; state
 * holds the client, the WebView, two boxed booleans, a Message and the join point.
 */
package com.zaldevex.android.manager.workorder;

import android.os.Message;
import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that runs the woven body of the chrome client's window creation.
 */
public class ComplainWebMessageCall extends AroundClosure {
    public ComplainWebMessageCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Conversions.booleanValue unboxes state[2] and state[3], and Conversions.booleanObject
        // boxes the body's boolean again so run can return it as an Object.
        return Conversions.booleanObject(ComplainWorkOrderWeb.DialogWebChromeClient.onCreateWindowBody((ComplainWorkOrderWeb.DialogWebChromeClient) state[0],
                (WebView) state[1], Conversions.booleanValue(state[2]),
                Conversions.booleanValue(state[3]), (Message) state[4], (JoinPoint) state[5]));
    }
}
