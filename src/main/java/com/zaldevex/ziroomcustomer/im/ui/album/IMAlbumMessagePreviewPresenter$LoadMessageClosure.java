/*
 * Runs loadMessageBody0 with the presenter and join point that loadMessage() placed in state, and
 * returns null because the method is void.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumMessagePreviewPresenter$LoadMessageClosure extends AroundClosure {
    public IMAlbumMessagePreviewPresenter$LoadMessageClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumMessagePreviewPresenter.loadMessageBody0((IMAlbumMessagePreviewPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
