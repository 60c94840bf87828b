/*
 * AspectJ around closure for ShareFragment.resetLocalIcon; run calls the body with the fragment
 * from state slot 0 and the join point from slot 1, then returns null.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareFragmentResetLocalIconClosure extends AroundClosure {
    public ShareFragmentResetLocalIconClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareUtil.ShareFragment.resetLocalIcon((ShareUtil.ShareFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
