package com.zaldevex.commonlib.ziroomimage.view;

import com.zaldevex.commonlib.ziroomimage.info.ImageInfoWrapper;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.zaldevex.commonlib.ziroomimage.ImageRequestBuilder2;
import com.zaldevex.commonlib.ziroomimage.listener.ImageListener;

/**
 * The image view of the app (a Fresco drawee view). The setters collect the request and the look
 * in chain; display() loads the image into this view:
 * {@code pictureView.setRoundAsCircle(true).setImageUri(url).display()}.
 */
public class PictureView extends SimpleDraweeView {

    private ImageRequestBuilder2 builder;

    public PictureView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public PictureView(Context context) {
        super(context);
    }

    public PictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PictureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private ImageRequestBuilder2 builder() {
        if (builder == null) {
            builder = ImageRequestBuilder2.newInstance(getContext());
        }
        return builder;
    }

    public PictureView setImageUri(String url) {
        builder().setImageUri(url);
        return this;
    }

    public PictureView setImageUri(int id) {
        builder().setImageUri(id);
        return this;
    }

    public PictureView setImageUri(Uri uri) {
        builder().setImageUri(uri);
        return this;
    }

    public PictureView setLocalImageUri(String path) {
        builder().setLocalImageUri(path);
        return this;
    }

    public PictureView setRoundAsCircle(boolean roundAsCircle) {
        builder().setRoundAsCircle(roundAsCircle);
        return this;
    }

    public PictureView setCornersRadius(float radius) {
        builder().setCornersRadius(radius);
        return this;
    }

    public PictureView setCornersRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        builder().setCornersRadii(topLeft, topRight, bottomRight, bottomLeft);
        return this;
    }

    public PictureView setBorder(int color, float width) {
        builder().setBorder(color, width);
        return this;
    }

    public PictureView setPlaceHolderImage(int id) {
        builder().setPlaceHolderImage(id);
        return this;
    }

    public PictureView setPlaceHolderImage(Drawable drawable) {
        builder().setPlaceHolderImage(drawable);
        return this;
    }

    public PictureView setPlaceHolderImage(int id, int scaleType) {
        builder().setPlaceHolderImage(id, scaleType);
        return this;
    }

    public PictureView setFailureImage(int id) {
        builder().setFailureImage(id);
        return this;
    }

    public PictureView setFailureImage(Drawable drawable) {
        builder().setFailureImage(drawable);
        return this;
    }

    public PictureView setFailureImage(int id, int scaleType) {
        builder().setFailureImage(id, scaleType);
        return this;
    }

    public PictureView setBackgroundImage(Drawable drawable) {
        builder().setBackgroundImage(drawable);
        return this;
    }

    public PictureView setActualImageScaleType(int scaleType) {
        builder().setActualImageScaleType(scaleType);
        return this;
    }

    public PictureView setResizeOption(int resizeWidthDp, int resizeHeightDp) {
        builder().setResizeOption(resizeWidthDp, resizeHeightDp);
        return this;
    }

    public PictureView setFadeDuration(int durationMs) {
        builder().setFadeDuration(durationMs);
        return this;
    }

    public PictureView setAutoPlayAnimations(boolean autoPlay) {
        builder().setAutoPlayAnimations(autoPlay);
        return this;
    }

    public PictureView setControllerListener(ImageListener<ImageInfoWrapper> listener) {
        builder().setControllerListener(listener);
        return this;
    }

    /** Loads the collected request into this view. */
    public void display() {
        builder().display(this);
    }
}
