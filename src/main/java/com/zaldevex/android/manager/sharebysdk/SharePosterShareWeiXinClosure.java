/*
 * AspectJ around closure for SharePosterActivity.shareToWechat; it passes the activity from state
 * slot 0 and the join point from slot 1, and returns null for the void body.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharePosterShareWeiXinClosure extends AroundClosure {
    public SharePosterShareWeiXinClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharePosterActivity.shareToWechat((SharePosterActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
