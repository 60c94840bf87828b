/*
 * Around closure for setImage: run calls setImage_aroundBody6 with the captured fragment and join
 * point, and returns null because the method is void.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumMessagePreViewFragment$AjcClosure7 extends AroundClosure {
    public IMAlbumMessagePreViewFragment$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumMessagePreViewFragment.setImage_aroundBody6((IMAlbumMessagePreViewFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
