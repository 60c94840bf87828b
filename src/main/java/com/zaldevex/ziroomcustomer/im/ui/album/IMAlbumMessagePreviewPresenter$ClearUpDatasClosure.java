/*
 * Runs clearUpDatasBody4 with the presenter, message list and join point held in state. It returns
 * the resulting preview list to the advice, so that clearUpDatas can return it.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumMessagePreviewPresenter$ClearUpDatasClosure extends AroundClosure {
    public IMAlbumMessagePreviewPresenter$ClearUpDatasClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMAlbumMessagePreviewPresenter.clearUpDatasBody4((IMAlbumMessagePreviewPresenter) state[0], (List) state[1], (JoinPoint) state[2]);
    }
}
