/*
 * Built by MoveHouseRecommendPresenter.shareLink. Run reads the presenter, the four share strings
 * and the join point from state slots 0 to 5, passes them to shareFromBottom2 and returns null.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareLinkClosure extends AroundClosure {

    public ShareLinkClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MoveHouseRecommendPresenter.shareFromBottom2((MoveHouseRecommendPresenter)state[0] , (String)state[1] , (String)state[2] , (String)state[3] , (String)state[4] , (JoinPoint)state[5]);
        return null;
    }
}
