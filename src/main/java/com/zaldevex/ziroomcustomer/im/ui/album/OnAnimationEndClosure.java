/*
 * AspectJ around-advice closure for the animation-end callback. It passes the stored activity and
 * Animation to onAnimationEnd_aroundBody26.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.view.animation.Animation;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class OnAnimationEndClosure extends AroundClosure {

    public OnAnimationEndClosure(Object[] args){super(args);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is the activity, the Animation, then the join point. Nothing is returned
        // because the callback is void.
        IMAlbumPicturePreviewActivity.onAnimationEnd_aroundBody26((IMAlbumPicturePreviewActivity) state[0], (Animation) state[1], (JoinPoint) state[2]);
        return null;
    }
}
