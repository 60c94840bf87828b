/*
 * AspectJ around-advice closure for the animation-start callback. It hands the stored activity and
 * Animation to onAnimationStart_aroundBody24.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.view.animation.Animation;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class OnAnimationStartClosure extends AroundClosure {

    public OnAnimationStartClosure(Object[] args){super(args);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is the activity, the Animation, then the join point; the args passed to run
        // are not read.
        IMAlbumPicturePreviewActivity.onAnimationStart_aroundBody24((IMAlbumPicturePreviewActivity) state[0], (Animation) state[1], (JoinPoint) state[2]);
        return null;
    }
}
