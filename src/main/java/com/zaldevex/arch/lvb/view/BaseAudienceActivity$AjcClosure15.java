/*
 * Defers requestJoinAnchor by keeping the reason and callback captured at call time. When the
 * advice proceeds, requestJoinAnchor_aroundBody14 forwards them to the live room.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseAudienceActivity$AjcClosure15 extends AroundClosure {
    public BaseAudienceActivity$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State comes from the constructor's array, not from run's parameter.
        Object[] state = this.state;
        BaseAudienceActivity.requestJoinAnchor_aroundBody14((BaseAudienceActivity) state[0], (String) state[1], (IMLVBLiveRoomListener.RequestJoinAnchorCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
