/*
 * Lets the around advice on the listener's onSuccess proceed to its body, unpacking the listener,
 * the LocalMedia list and the join point from state in that order; returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureBaseActivity$3$AjcClosure3 extends AroundClosure {
    public IMAlbumPictureBaseActivity$3$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumPictureBaseActivity$3.onSuccess_aroundBody2((IMAlbumPictureBaseActivity$3) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
