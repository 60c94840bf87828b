/*
 * Lets around advice on the activity's immersive method proceed to its body; state holds the
 * activity and then the join point, and run returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureBaseActivity$AjcClosure1 extends AroundClosure {
    public IMAlbumPictureBaseActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumPictureBaseActivity.immersive_aroundBody0((IMAlbumPictureBaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
