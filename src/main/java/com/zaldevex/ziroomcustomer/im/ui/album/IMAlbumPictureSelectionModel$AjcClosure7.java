/*
 * AroundClosure that replays a captured enablePreviewAudio call on IMAlbumPictureSelectionModel
 * and returns the body method's result.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMAlbumPictureSelectionModel$AjcClosure7 extends AroundClosure {
    public IMAlbumPictureSelectionModel$AjcClosure7(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanValue unboxes state[1], the boolean argument stored as an Object.
        return IMAlbumPictureSelectionModel.enablePreviewAudio_aroundBody6((IMAlbumPictureSelectionModel) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
    }
}
