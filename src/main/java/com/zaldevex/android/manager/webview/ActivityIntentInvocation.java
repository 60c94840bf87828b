/*
 * Resumes an intercepted call by passing the captured activity, two int codes, an Intent and the
 * JoinPoint to activityIntentBody.
 */
package com.zaldevex.android.manager.webview;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityIntentInvocation extends AroundClosure {
    
    public ActivityIntentInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Conversions.intValue unboxes the Integers stored in slots 1 and 2.
        NoHardwareJsBridgeWebActivity.activityIntentBody( (NoHardwareJsBridgeWebActivity)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent)state[3], (JoinPoint)state[4] );
        return null;
    }
}
