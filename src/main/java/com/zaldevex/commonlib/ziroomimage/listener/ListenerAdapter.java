/*
 * Bridges Fresco's ControllerListener to ImageListener. Each pipeline event is passed to the
 * wrapped listener, and any ImageInfo is first wrapped in a new ImageInfoWrapper.
 */
package com.zaldevex.commonlib.ziroomimage.listener;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.zaldevex.commonlib.ziroomimage.info.ImageInfoWrapper;

public class ListenerAdapter implements ControllerListener<ImageInfo> {

    /**
     * The field is raw-typed, but the events pass ImageInfoWrapper, so a listener typed on another
     * info class gets a ClassCastException.
     */
    private ImageListener listener;

    /**
     * A null listener is stored as given and throws on the first forwarded event.
     */
    public ListenerAdapter(ImageListener listener){
        this.listener = listener;
    }

    /**
     * Release events end here; the wrapped listener's onRelease is not called.
     */
    @Override
    public void onRelease(String s) {

    }

    @Override
    public void onSubmit(String id, Object callerContext) {
        listener.onSubmit(id,callerContext);
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
        // The wrapper holds the same ImageInfo object Fresco passed in, not a copy.
        listener.onFinalImageSet(id,new ImageInfoWrapper(imageInfo),anim);
    }

    @Override
    public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
        listener.onIntermediateImageSet(id,new ImageInfoWrapper(imageInfo));
    }

    @Override
    public void onIntermediateImageFailed(String id, Throwable throwable) {
        listener.onIntermediateImageFailed(id,throwable);
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        listener.onFailure(id,throwable);
    }
}
