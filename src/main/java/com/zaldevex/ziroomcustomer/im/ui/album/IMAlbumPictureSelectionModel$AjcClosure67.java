/*
 * AroundClosure that replays a captured forResult call on IMAlbumPictureSelectionModel, unpacking
 * the model, a boxed int and the join point from its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMAlbumPictureSelectionModel$AjcClosure67 extends AroundClosure {
    public IMAlbumPictureSelectionModel$AjcClosure67(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumPictureSelectionModel.forResult_aroundBody66((IMAlbumPictureSelectionModel) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        // The body method returns nothing, so run yields null.
        return null;
    }
}
