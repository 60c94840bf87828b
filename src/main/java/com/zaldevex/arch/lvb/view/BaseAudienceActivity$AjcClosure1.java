/*
 * Defers the four-argument enterLive until the tracing around advice proceeds. Its body then
 * forwards to the live room with the activity's stored local and remote views.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseAudienceActivity$AjcClosure1 extends AroundClosure {
    public BaseAudienceActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the array captured by the constructor; run's own args parameter is not read.
        Object[] state = this.state;
        BaseAudienceActivity.enterLive_aroundBody0((BaseAudienceActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (IMLVBLiveRoomListener.EnterLiveCallback) state[4], (JoinPoint) state[5]);
        return null;
    }
}
