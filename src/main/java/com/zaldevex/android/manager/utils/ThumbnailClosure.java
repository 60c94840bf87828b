/*
 * Proceeds into AsyncImageLoader.getThumbnailBody with the loader, URL, context and JoinPoint, in
 * the order getThumbnail packs them, and returns the decoded Bitmap or null.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ThumbnailClosure extends AroundClosure {

    public ThumbnailClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AsyncImageLoader.getThumbnailBody((AsyncImageLoader) state[0], (String) state[1], (Context) state[2], (JoinPoint) state[3]);
    }
}
