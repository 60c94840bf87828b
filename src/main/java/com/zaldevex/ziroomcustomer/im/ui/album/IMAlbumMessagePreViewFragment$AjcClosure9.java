/*
 * Around closure for initView: run calls initView_aroundBody8 with the captured fragment and join
 * point, and returns null because the method is void.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumMessagePreViewFragment$AjcClosure9 extends AroundClosure {
    public IMAlbumMessagePreViewFragment$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumMessagePreViewFragment.initView_aroundBody8((IMAlbumMessagePreViewFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
