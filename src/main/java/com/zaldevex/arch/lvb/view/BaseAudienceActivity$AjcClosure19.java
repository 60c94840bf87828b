/*
 * Wraps quitJoinAnchor for the around advice. On proceed it replays the captured activity and
 * callback into quitJoinAnchor_aroundBody18, which asks the live room to quit.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseAudienceActivity$AjcClosure19 extends AroundClosure {
    public BaseAudienceActivity$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Three slots: activity, callback, join point.
        Object[] state = this.state;
        BaseAudienceActivity.quitJoinAnchor_aroundBody18((BaseAudienceActivity) state[0], (IMLVBLiveRoomListener.QuitAnchorCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
