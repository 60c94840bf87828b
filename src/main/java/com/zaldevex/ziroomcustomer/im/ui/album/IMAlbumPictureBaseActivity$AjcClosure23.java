/*
 * Lets around advice on the activity's handleCompressCallBack proceed to its body, unpacking the
 * activity, two lists and the join point from state in that order; returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureBaseActivity$AjcClosure23 extends AroundClosure {
    public IMAlbumPictureBaseActivity$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumPictureBaseActivity.handleCompressCallBack_aroundBody22((IMAlbumPictureBaseActivity) state[0], (List) state[1], (List) state[2], (JoinPoint) state[3]);
        return null;
    }
}
