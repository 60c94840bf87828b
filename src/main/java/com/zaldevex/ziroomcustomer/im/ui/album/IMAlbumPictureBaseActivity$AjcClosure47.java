/*
 * Lets around advice on the activity's getAudioPath proceed to its body with an Intent. run
 * returns the body's result to the advice instead of null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureBaseActivity$AjcClosure47 extends AroundClosure {
    public IMAlbumPictureBaseActivity$AjcClosure47(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMAlbumPictureBaseActivity.getAudioPath_aroundBody46((IMAlbumPictureBaseActivity) state[0], (Intent) state[1], (JoinPoint) state[2]);
    }
}
