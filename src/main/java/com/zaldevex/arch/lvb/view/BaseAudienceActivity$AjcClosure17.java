/*
 * Lets the tracing advice run joinAnchor later. The stored activity and callback go to
 * joinAnchor_aroundBody16, which calls the live room's joinAnchor.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseAudienceActivity$AjcClosure17 extends AroundClosure {
    public BaseAudienceActivity$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Three slots: activity, callback, join point.
        Object[] state = this.state;
        BaseAudienceActivity.joinAnchor_aroundBody16((BaseAudienceActivity) state[0], (IMLVBLiveRoomListener.JoinAnchorCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
