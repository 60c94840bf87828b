/*
 * AspectJ around closure for ShareFragment.bindClickListeners; run ignores its args and calls the
 * body with the fragment in state slot 0 and the join point in slot 1.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareFragmentBindClickListenersClosure extends AroundClosure {
    public ShareFragmentBindClickListenersClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareUtil.ShareFragment.bindClickListeners((ShareUtil.ShareFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
