/*
 * MoveHouseRecommendPresenter.saveImageToGallery builds this closure with state presenter,
 * activity, bitmap, joinPoint. Run ignores its own arguments, calls saveBitmapToGallery with those
 * four values in that order, and returns null.
 */
package com.zaldevex.android.manager.recommend;

import android.app.Activity;
import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveImageClosure extends AroundClosure {

    public SaveImageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MoveHouseRecommendPresenter.saveBitmapToGallery((MoveHouseRecommendPresenter)state[0] , (Activity) state[1] , (Bitmap)state[2] , (JoinPoint)state[3]);
        return null;
    }
}
