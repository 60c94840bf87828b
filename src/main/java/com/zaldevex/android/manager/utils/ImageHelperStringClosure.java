/*
 * Holds a Context, six Strings and a JoinPoint in eight state slots; run casts each slot and
 * passes it to PosterUtils.doMakePosterAndShare, then returns null. The Strings are passed by
 * position, so swapping two of them would not fail a cast, only pass the wrong values.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageHelperStringClosure extends AroundClosure {

    public ImageHelperStringClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PosterUtils.doMakePosterAndShare((Context) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], (JoinPoint) state[7]);
        return null;
    }
}
