/*
 * Defers the enterLive overload that takes a live token, user token, unique id and room id, then
 * calls enterLive_aroundBody4 with them once the advice proceeds.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseAudienceActivity$AjcClosure5 extends AroundClosure {
    public BaseAudienceActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The array is the one built in BaseAudienceActivity; run's argument is not read.
        Object[] state = this.state;
        BaseAudienceActivity.enterLive_aroundBody4((BaseAudienceActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (IMLVBLiveRoomListener.EnterLiveCallback) state[5], (JoinPoint) state[6]);
        return null;
    }
}
