/*
 * AroundClosure that replays a captured freeStyleCropEnabled call on IMAlbumPictureSelectionModel,
 * returning the body method's result.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMAlbumPictureSelectionModel$AjcClosure9 extends AroundClosure {
    public IMAlbumPictureSelectionModel$AjcClosure9(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the model, the boxed boolean and the JoinPoint from state; run's own args are not
        // used.
        Object[] state = this.state;
        return IMAlbumPictureSelectionModel.freeStyleCropEnabled_aroundBody8((IMAlbumPictureSelectionModel) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
    }
}
