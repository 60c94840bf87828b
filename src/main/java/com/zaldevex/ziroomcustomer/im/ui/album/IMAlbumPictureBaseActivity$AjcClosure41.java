/*
 * Lets around advice on the activity's onDestroy proceed to its body; state holds the activity and
 * then the join point, and run returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureBaseActivity$AjcClosure41 extends AroundClosure {
    public IMAlbumPictureBaseActivity$AjcClosure41(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumPictureBaseActivity.onDestroy_aroundBody40((IMAlbumPictureBaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
