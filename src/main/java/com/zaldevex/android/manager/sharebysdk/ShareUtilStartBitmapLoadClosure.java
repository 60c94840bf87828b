/*
 * AspectJ around closure for ShareUtil.startBitmapLoad; it passes the string from state slot 0,
 * the BitmapCallback from slot 1 and the join point, and returns null.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareUtilStartBitmapLoadClosure extends AroundClosure {
    public ShareUtilStartBitmapLoadClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareUtil.startBitmapLoad((String) state[0], (ShareUtil.BitmapCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
