/*
 * Holds a play-URL enterLive call and hands the URL and callback to enterLive_aroundBody8 once the
 * tracing advice proceeds.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseAudienceActivity$AjcClosure9 extends AroundClosure {
    public BaseAudienceActivity$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order matches the array built in the two-argument enterLive.
        Object[] state = this.state;
        BaseAudienceActivity.enterLive_aroundBody8((BaseAudienceActivity) state[0], (String) state[1], (IMLVBLiveRoomListener.EnterLiveCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
