/*
 * AspectJ around closure for ShareFragment.buildShareFragment; run passes four strings from state
 * slots 0 to 3, slot 4 unboxed to boolean through Conversions, the listener, and the join point,
 * and returns the built fragment.
 */
package com.zaldevex.android.manager.sharebysdk;

import cn.sharesdk.framework.PlatformActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShareFragmentBuildShareFragmentClosure extends AroundClosure {
    public ShareFragmentBuildShareFragmentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ShareUtil.ShareFragment.buildShareFragment((String) state[0], (String) state[1], (String) state[2], (String) state[3], Conversions.booleanValue(state[4]), (PlatformActionListener) state[5], (JoinPoint) state[6]);
    }
}
