/*
 * AroundClosure that replays a captured openExternalPreview call on IMAlbumPictureSelectionModel
 * that takes an int and a List.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMAlbumPictureSelectionModel$AjcClosure69 extends AroundClosure {
    public IMAlbumPictureSelectionModel$AjcClosure69(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // State holds the model, a boxed int, the List and the JoinPoint in that order; args is
        // ignored and null is returned.
        Object[] state = this.state;
        IMAlbumPictureSelectionModel.openExternalPreview_aroundBody68((IMAlbumPictureSelectionModel) state[0], Conversions.intValue(state[1]), (List) state[2], (JoinPoint) state[3]);
        return null;
    }
}
