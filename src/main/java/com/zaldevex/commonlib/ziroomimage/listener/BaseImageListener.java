/*
 * Implements all six ImageListener callbacks as empty methods, so a subclass overrides only the
 * events it needs, such as onFinalImageSet or onFailure.
 */
package com.zaldevex.commonlib.ziroomimage.listener;

import android.graphics.drawable.Animatable;

public class BaseImageListener<T> implements ImageListener<T>{

    @Override
    public void onSubmit(String id, Object callerContext) {

    }

    @Override
    public void onFinalImageSet(String id, T imageInfo, Animatable anim) {

    }

    @Override
    public void onIntermediateImageSet(String id, T imageInfo) {

    }

    @Override
    public void onIntermediateImageFailed(String id, Throwable throwable) {

    }

    @Override
    public void onFailure(String id, Throwable throwable) {

    }

    @Override
    public void onRelease(String id){

    }
}
