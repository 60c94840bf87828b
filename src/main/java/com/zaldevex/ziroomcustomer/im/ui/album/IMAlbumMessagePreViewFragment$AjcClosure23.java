/*
 * Around closure for the video button click: run calls the lambda$initView$0 body, which opens the
 * video player for the media's video URL and records the click.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumMessagePreViewFragment$AjcClosure23 extends AroundClosure {
    public IMAlbumMessagePreViewFragment$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMAlbumMessagePreViewFragment.lambda$initView$0$IMAlbumMessagePreViewFragment_aroundBody22((IMAlbumMessagePreViewFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
