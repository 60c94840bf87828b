/*
 * Lets around advice on the activity's handlerResult proceed to its body, unpacking the activity,
 * the result list and the join point from state in that order; returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureBaseActivity$AjcClosure31 extends AroundClosure {
    public IMAlbumPictureBaseActivity$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumPictureBaseActivity.handlerResult_aroundBody30((IMAlbumPictureBaseActivity) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
