/*
 * Runs detachViewBody6 with the presenter and join point that detachView stored in state, and
 * returns null because the method is void.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumMessagePreviewPresenter$DetachViewClosure extends AroundClosure {
    public IMAlbumMessagePreviewPresenter$DetachViewClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumMessagePreviewPresenter.detachViewBody6((IMAlbumMessagePreviewPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
