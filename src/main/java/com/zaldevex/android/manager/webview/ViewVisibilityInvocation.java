/*
 * Calls viewVisibilityBody with the captured activity, a View, a boolean flag and the JoinPoint
 * when around advice proceeds.
 */
package com.zaldevex.android.manager.webview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ViewVisibilityInvocation extends AroundClosure {
    
    public ViewVisibilityInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Conversions.booleanValue unboxes the Boolean held in slot 2.
        NoHardwareJsBridgeWebActivity.viewVisibilityBody( (NoHardwareJsBridgeWebActivity)state[0], (View)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3] );
        return null;
    }
}
