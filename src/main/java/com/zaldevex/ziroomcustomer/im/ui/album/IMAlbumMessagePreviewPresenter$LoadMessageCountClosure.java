/*
 * Runs loadMessageBody2 with the presenter, the unboxed page size and the join point from state,
 * in the order loadMessage(int) stored them, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMAlbumMessagePreviewPresenter$LoadMessageCountClosure extends AroundClosure {
    public IMAlbumMessagePreviewPresenter$LoadMessageCountClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumMessagePreviewPresenter.loadMessageBody2((IMAlbumMessagePreviewPresenter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
