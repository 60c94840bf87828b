/*
 * Lets the around advice on the listener's onError proceed to its body, unpacking the listener,
 * the throwable and the join point from state in that order; returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureBaseActivity$3$AjcClosure5 extends AroundClosure {
    public IMAlbumPictureBaseActivity$3$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumPictureBaseActivity$3.onError_aroundBody4((IMAlbumPictureBaseActivity$3) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
