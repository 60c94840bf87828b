/*
 * AspectJ around-advice closure for the activity's onClick. It forwards the stored View to
 * onClick_aroundBody30.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class OnClickClosure extends AroundClosure {

    public OnClickClosure(Object[] args){super(args);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is the activity, the clicked View, then the join point.
        IMAlbumPicturePreviewActivity.onClick_aroundBody30((IMAlbumPicturePreviewActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
