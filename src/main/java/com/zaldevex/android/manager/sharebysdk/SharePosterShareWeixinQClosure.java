/*
 * AspectJ around closure for SharePosterActivity.shareToWechatMoments; run ignores its args,
 * forwards the activity and join point held in state, and returns null.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharePosterShareWeixinQClosure extends AroundClosure {
    public SharePosterShareWeixinQClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharePosterActivity.shareToWechatMoments((SharePosterActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
