/*
 * Wraps GetPathFromUri.getDataColumn_aroundBody2 in an AspectJ around closure; run casts its five
 * captured state slots back to context, URI, selection, selection arguments and join point, in
 * that order.
 */
package com.zaldevex.player.utils;

import android.content.Context;
import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetPathFromUri$AjcClosure3 extends AroundClosure {
    public GetPathFromUri$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GetPathFromUri.getDataColumn_aroundBody2((Context) state[0], (Uri) state[1], (String) state[2], (String[]) state[3], (JoinPoint) state[4]);
    }
}
