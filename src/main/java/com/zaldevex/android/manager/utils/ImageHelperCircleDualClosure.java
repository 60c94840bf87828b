/*
 * Holds eight state slots: a Context, two Strings, a CircleImageView, another String, a second
 * CircleImageView, a View and a JoinPoint. run passes them in that order to
 * PosterUtils.dispatchHeadPhoto and returns null, so the caller's array must follow the same
 * order.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.view.View;

import com.zaldevex.android.manager.view.CircleImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageHelperCircleDualClosure extends AroundClosure {

    public ImageHelperCircleDualClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PosterUtils.dispatchHeadPhoto((Context) state[0], (String) state[1], (String) state[2], (CircleImageView) state[3], (String) state[4], (CircleImageView) state[5], (View) state[6], (JoinPoint) state[7]);
        return null;
    }
}
