/*
 * Callback contract for one image load, matching Fresco's ControllerListener events but generic in
 * its info type, which ListenerAdapter fills with ImageInfoWrapper.
 */
package com.zaldevex.commonlib.ziroomimage.listener;

import android.graphics.drawable.Animatable;

public interface ImageListener<INFO> {

    void onSubmit(String id, Object callerContext);

    void onFinalImageSet(String id, INFO imageInfo, Animatable anim);

    void onIntermediateImageSet(String id, INFO imageInfo);

    void onIntermediateImageFailed(String id, Throwable throwable);

    void onFailure(String id, Throwable throwable);

    void onRelease(String id);
}
