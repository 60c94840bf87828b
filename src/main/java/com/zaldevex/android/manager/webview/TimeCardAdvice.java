/*
 * Forwards an intercepted call carrying a TimeCardBean and a boolean to
 * JsBridgeWebActivity.handleTimeCard, with the activity, bean, flag and join point read from slots
 * 0 to 3.
 */
package com.zaldevex.android.manager.webview;

import com.zaldevex.android.manager.bean.TimeCardBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TimeCardAdvice extends AroundClosure {
    public TimeCardAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        JsBridgeWebActivity activity = (JsBridgeWebActivity)state[0];
        TimeCardBean timeCardBean = (TimeCardBean)state[1];
        // showType is stored boxed and unboxed by Conversions to fit the primitive parameter.
        boolean showType = Conversions.booleanValue(state[2]);
        JoinPoint jp = (JoinPoint)state[3];
        JsBridgeWebActivity.handleTimeCard( activity, timeCardBean, showType, jp);
        return null;
    }
}
