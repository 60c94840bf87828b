/*
 * Declares a chainable builder for one image request. Setters pick the source (web URL, local
 * path, resource id or Uri), the placeholder, failure, retry and progress-bar drawables, rounding,
 * border, resize, blur and listener options. Then display renders into a PictureView, or
 * fetchImage hands the bitmap to a BitmapSubscriber. Every setter returns Type, and callbacks
 * reach callers as ImageInfoWrapper rather than Fresco's ImageInfo.
 */
package com.zaldevex.commonlib.ziroomimage.builder;

import com.zaldevex.commonlib.ziroomimage.info.ImageInfoWrapper;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.imagepipeline.image.ImageInfo;
import com.zaldevex.commonlib.ziroomimage.info.ImageSize;
import com.zaldevex.commonlib.ziroomimage.listener.BitmapSubscriber;
import com.zaldevex.commonlib.ziroomimage.listener.ImageListener;
import com.zaldevex.commonlib.ziroomimage.listener.ImagePostprocessor;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

/**
 * Type is bound to the builder itself, so each chained call keeps the concrete implementing type
 * and its extra methods.
 */
public interface ImageRequestBuilder2<Type extends ImageRequestBuilder2> {

    Type setFadeDuration(int durationMs);

    Type setActualImageScaleType(int scaleType);

    Type setPlaceHolderImage(int id);

    Type setPlaceHolderImage(Drawable drawable);

    /**
     * Each image slot (placeholder, failure, retry, progress bar) has the same overloads: a
     * resource id or a Drawable, with or without a scale type, plus a setter for the scale type
     * alone.
     */
    Type setPlaceHolderImage(int id, int scaleType);

    Type setPlaceHolderImage(Drawable drawable, int scaleType);

    Type setPlaceHolderImageScaleType(int scaleType);

    Type setFailureImage(int id);

    Type setFailureImage(Drawable drawable);

    Type setFailureImage(int id, int scaleType);

    Type setFailureImage(Drawable drawable, int scaleType);

    Type setFailureImageScaleType(int scaleType);

    Type setRetryImage(int id);

    Type setRetryImage(Drawable drawable);

    Type setRetryImage(int id, int scaleType);

    Type setRetryImage(Drawable drawable, int scaleType);

    Type setRetryImageScaleType(int scaleType);

    Type setProgressBarImage(int id);

    Type setProgressBarImage(Drawable drawable);

    Type setProgressBarImage(int id, int scaleType);

    Type setProgressBarImage(Drawable drawable, int scaleType);

    Type setProgressBarImageScaleType(int scaleType);

    Type setBackgroundImage(Drawable drawable);

    Type setOverlay(Drawable drawable);

    Type setOverlays(List<Drawable> overlays);

    Type setPressedStateOverlay(Drawable drawable);

    Type setRoundAsCircle(boolean roundAsCircle);

    Type setCornersRadius(float radius);

    /**
     * Radii run clockwise, starting at the top-left corner.
     */
    Type setCornersRadii(float topLeft, float topRight, float bottomRight,
                         float bottomLeft);

    Type setBorder(int color, float width);

    Type setImageUri(String url);

    Type setLocalImageUri(String path);

    Type setImageUri(int id);

    Type setImageUri(Uri uri);

    Type setResizeOption(int resizeWidthDp, int resizeHeightDp);

    Type setAutoRotateEnabled(boolean enable);

    Type setTapToRetryEnabled(boolean enable);

    Type setDesiredAspectRatio(float aspectRatio);

    Type setControllerListener(ImageListener<ImageInfoWrapper> listener);

    Type setPostProcessor(ImagePostprocessor postProcessor);

    Type setAutoPlayAnimations(boolean autoPlay);

    Type setProgressiveRenderingEnabled(boolean enable);

    Type setImageBlur(int radius);

    Type setImageBlur(int sampleSize,int radius);

    Type clear();

    /**
     * 只显示图片
     *
     * @param imageView
     */
    Type display(PictureView imageView);

    /**
     * 显示(是否显示最初的图片)
     *
     * @param imageView
     */
    Type display(PictureView imageView, boolean loadInitImg);

    /**
     * The original-size query comes in two forms: one reports through a subscriber, and the other
     * returns an ImageSize to the caller.
     */
    void getOrignalImageInfo(BitmapSubscriber subscriber);

    ImageSize getOrignalImageInfo();

    Type fetchImage(BitmapSubscriber subscriber);

    boolean isHasDiskCache(String url);
}
