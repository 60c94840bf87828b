/*
 * Around closure for the permission deny callback: run unpacks the captured arguments and calls
 * onDeny_aroundBody2, returning null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMAlbumMessagePreViewFragment$1$AjcClosure3 extends AroundClosure {
    public IMAlbumMessagePreViewFragment$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The flag was boxed in onDeny's args array, so Conversions.booleanValue unboxes it back
        // to a primitive boolean before the body sees it.
        IMAlbumMessagePreViewFragment$1.onDeny_aroundBody2((IMAlbumMessagePreViewFragment$1) state[0], (List) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
