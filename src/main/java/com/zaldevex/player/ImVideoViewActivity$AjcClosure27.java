/*
 * AspectJ around closure for bytesToHex: it passes the activity, the byte array and the join point
 * to bytesToHex_aroundBody26 and returns that result unchanged.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoViewActivity$AjcClosure27 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure27(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ImVideoViewActivity.bytesToHex_aroundBody26((ImVideoViewActivity) state[0], (byte[]) state[1], (JoinPoint) state[2]);
    }
}
