/*
 * Around closure for the photo tap: run unpacks the listener, view, both boxed coordinates and the
 * join point, in that order, and calls onViewTap_aroundBody0.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMAlbumMessagePreViewFragment$2$AjcClosure1 extends AroundClosure {
    public IMAlbumMessagePreViewFragment$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.floatValue unboxes the Float objects stored by onViewTap.
        IMAlbumMessagePreViewFragment$2.onViewTap_aroundBody0((IMAlbumMessagePreViewFragment$2) state[0], (View) state[1], Conversions.floatValue(state[2]), Conversions.floatValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
