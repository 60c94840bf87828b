/*
 * Proceeds into the static WechatShareUtil.trackShareEvent with two Strings and the JoinPoint
 * taken from state.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareUtilPairCall extends AroundClosure {
    public WechatShareUtilPairCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 and 1 are both String, so their order depends only on how the state array was
        // filled. The call is void, hence null.
        WechatShareUtil.trackShareEvent(((String) (state[0])),
                ((String) (state[1])),
                ((JoinPoint) (state[2])));
        return null;
    }
}
