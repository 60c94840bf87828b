/*
 * AspectJ around closure for ShareFragment.handleClick, forwarding the fragment, clicked View and
 * join point held in state slots 0 to 2; run returns null because the body is void.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareFragmentHandleClickClosure extends AroundClosure {
    public ShareFragmentHandleClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareUtil.ShareFragment.handleClick((ShareUtil.ShareFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
