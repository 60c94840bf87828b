/*
 * AspectJ around-advice closure for onCreate. It replays the stored activity and saved-state
 * Bundle into onCreate_aroundBody2.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class OnCreateClosure extends AroundClosure {

    public OnCreateClosure(Object[] args){super(args);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Bundle at index 1 may be null on a fresh start; the cast passes null through.
        IMAlbumPicturePreviewActivity.onCreate_aroundBody2((IMAlbumPicturePreviewActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
