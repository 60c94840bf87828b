/*
 * Calls RecommendCodeFragment.insertImageToGallery with the fragment, Context, Bitmap and join
 * point from state slots 0 to 3. The state array must follow that order. Run's arguments are
 * ignored, and it returns null.
 */
package com.zaldevex.android.manager.recommend;

import android.content.Context;
import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendCodeBitmapClosure extends AroundClosure {

    public RecommendCodeBitmapClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecommendCodeFragment.insertImageToGallery((RecommendCodeFragment) state[0], (Context) state[1], (Bitmap) state[2], (JoinPoint) state[3]);
        return null;
    }
}
