/*
 * Lets around advice on the activity's createNewFolder proceed to its body, unpacking the
 * activity, the folder list and the join point from state in that order; returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureBaseActivity$AjcClosure33 extends AroundClosure {
    public IMAlbumPictureBaseActivity$AjcClosure33(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumPictureBaseActivity.createNewFolder_aroundBody32((IMAlbumPictureBaseActivity) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
