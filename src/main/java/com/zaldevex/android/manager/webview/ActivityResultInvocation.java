/*
 * Forwards a proceed call to activityResultBody with the captured activity, two int values, an
 * Intent and the JoinPoint.
 */
package com.zaldevex.android.manager.webview;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityResultInvocation extends AroundClosure {
    
    public ActivityResultInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slots 1 and 2 must hold Integer objects, which Conversions.intValue unboxes to int.
        NoHardwareJsBridgeWebActivity.activityResultBody( (NoHardwareJsBridgeWebActivity)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent)state[3], (JoinPoint)state[4] );
        return null;
    }
}
