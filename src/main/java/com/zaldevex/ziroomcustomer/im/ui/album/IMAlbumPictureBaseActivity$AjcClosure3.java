/*
 * Lets around advice on the activity's onCreate proceed to its body, unpacking the activity, the
 * saved Bundle and the join point from state in that order; returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureBaseActivity$AjcClosure3 extends AroundClosure {
    public IMAlbumPictureBaseActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumPictureBaseActivity.onCreate_aroundBody2((IMAlbumPictureBaseActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
