/*
 * Lets around advice on the startCrop overload that takes an ArrayList proceed to its body; a
 * separate closure keeps it apart from the String overload.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureBaseActivity$AjcClosure27 extends AroundClosure {
    public IMAlbumPictureBaseActivity$AjcClosure27(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumPictureBaseActivity.startCrop_aroundBody26((IMAlbumPictureBaseActivity) state[0], (ArrayList) state[1], (JoinPoint) state[2]);
        return null;
    }
}
