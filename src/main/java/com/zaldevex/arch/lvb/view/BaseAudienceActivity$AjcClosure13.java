/*
 * Carries the arguments of enterAudio until the tracing advice proceeds, then passes them to
 * enterAudio_aroundBody12, returning null because that method is void.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseAudienceActivity$AjcClosure13 extends AroundClosure {
    public BaseAudienceActivity$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Casts follow the order in which enterAudio filled the array, so the two must change
        // together.
        Object[] state = this.state;
        BaseAudienceActivity.enterAudio_aroundBody12((BaseAudienceActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (IMLVBLiveRoomListener.StartLiveCallback) state[5], (JoinPoint) state[6]);
        return null;
    }
}
