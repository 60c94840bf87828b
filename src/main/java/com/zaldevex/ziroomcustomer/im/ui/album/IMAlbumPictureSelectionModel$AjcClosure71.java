/*
 * AroundClosure that replays the openExternalPreview overload taking an int, a String and a List
 * on IMAlbumPictureSelectionModel.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMAlbumPictureSelectionModel$AjcClosure71 extends AroundClosure {
    public IMAlbumPictureSelectionModel$AjcClosure71(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // State slots are the model, a boxed int, the String, the List and the JoinPoint; the body
        // is void, so run returns null.
        Object[] state = this.state;
        IMAlbumPictureSelectionModel.openExternalPreview_aroundBody70((IMAlbumPictureSelectionModel) state[0], Conversions.intValue(state[1]), (String) state[2], (List) state[3], (JoinPoint) state[4]);
        return null;
    }
}
