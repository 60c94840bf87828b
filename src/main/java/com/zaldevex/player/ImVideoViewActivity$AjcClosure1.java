/*
 * AspectJ around closure for the static start(Context, String) entry: it casts its three state
 * slots back to the context, the string and the join point, runs start_aroundBody0, and returns
 * null.
 */
package com.zaldevex.player;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoViewActivity$AjcClosure1 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImVideoViewActivity.start_aroundBody0((Context) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
