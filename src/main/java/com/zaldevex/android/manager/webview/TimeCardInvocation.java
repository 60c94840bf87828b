/*
 * Calls timeCardBody with the captured activity, a TimeCardBean, a boolean flag and the JoinPoint
 * when the around advice proceeds.
 */
package com.zaldevex.android.manager.webview;

import com.zaldevex.android.manager.bean.TimeCardBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TimeCardInvocation extends AroundClosure {
    
    public TimeCardInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 2 must hold a Boolean, which Conversions.booleanValue unboxes.
        NoHardwareJsBridgeWebActivity.timeCardBody( (NoHardwareJsBridgeWebActivity)state[0], (TimeCardBean)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3] );
        return null;
    }
}
