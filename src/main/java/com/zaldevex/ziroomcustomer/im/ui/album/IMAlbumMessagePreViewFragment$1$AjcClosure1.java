/*
 * Around closure for the permission grant callback: run unpacks the arguments captured at
 * construction and calls onGrant_aroundBody0, returning null because the callback is void.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumMessagePreViewFragment$1$AjcClosure1 extends AroundClosure {
    public IMAlbumMessagePreViewFragment$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indices follow the args array built in onGrant.
        IMAlbumMessagePreViewFragment$1.onGrant_aroundBody0((IMAlbumMessagePreViewFragment$1) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
