/*
 * Wraps GetPathFromUri.getPath_aroundBody0 in an AspectJ around closure; run rebuilds the call
 * from captured state, with the context at slot 0, the URI at 1 and the join point at 2.
 */
package com.zaldevex.player.utils;

import android.content.Context;
import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetPathFromUri$AjcClosure1 extends AroundClosure {
    public GetPathFromUri$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GetPathFromUri.getPath_aroundBody0((Context) state[0], (Uri) state[1], (JoinPoint) state[2]);
    }
}
