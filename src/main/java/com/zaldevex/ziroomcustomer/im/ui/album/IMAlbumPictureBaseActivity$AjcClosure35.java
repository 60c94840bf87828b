/*
 * Lets around advice on the activity's getImageFolder proceed to its body with a String and a
 * List. Unlike the void closures, run returns the folder the body produces.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureBaseActivity$AjcClosure35 extends AroundClosure {
    public IMAlbumPictureBaseActivity$AjcClosure35(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMAlbumPictureBaseActivity.getImageFolder_aroundBody34((IMAlbumPictureBaseActivity) state[0], (String) state[1], (List) state[2], (JoinPoint) state[3]);
    }
}
