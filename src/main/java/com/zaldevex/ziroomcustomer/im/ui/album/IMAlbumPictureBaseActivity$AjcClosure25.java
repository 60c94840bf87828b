/*
 * Lets around advice on the startCrop overload that takes a String proceed to its body; state
 * holds the activity, the string and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureBaseActivity$AjcClosure25 extends AroundClosure {
    public IMAlbumPictureBaseActivity$AjcClosure25(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumPictureBaseActivity.startCrop_aroundBody24((IMAlbumPictureBaseActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
