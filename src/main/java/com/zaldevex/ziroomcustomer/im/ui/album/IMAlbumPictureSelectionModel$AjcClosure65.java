/*
 * AroundClosure that replays a captured selectionMedia call on IMAlbumPictureSelectionModel from
 * its stored state.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectionModel$AjcClosure65 extends AroundClosure {
    public IMAlbumPictureSelectionModel$AjcClosure65(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Arguments come from the constructor's state array, not from run's args, in this order:
        // the model, the List, then the JoinPoint.
        Object[] state = this.state;
        return IMAlbumPictureSelectionModel.selectionMedia_aroundBody64((IMAlbumPictureSelectionModel) state[0], (List) state[1], (JoinPoint) state[2]);
    }
}
