/*
 * Replays start_aroundBody6 for AspectJ around advice with the Context and String in state slots 0
 * and 1 and the join point in slot 2; returns null.
 */
package com.zaldevex.player;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure7 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity.start_aroundBody6((Context) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
