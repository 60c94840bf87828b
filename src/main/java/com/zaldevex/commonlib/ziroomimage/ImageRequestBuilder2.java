package com.zaldevex.commonlib.ziroomimage;

import com.zaldevex.commonlib.ziroomimage.info.ImageInfoWrapper;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;
import com.zaldevex.commonlib.ziroomimage.info.ImageSize;
import com.zaldevex.commonlib.ziroomimage.listener.BitmapSubscriber;
import com.zaldevex.commonlib.ziroomimage.listener.ImageListener;
import com.zaldevex.commonlib.ziroomimage.listener.ImagePostprocessor;
import com.zaldevex.commonlib.ziroomimage.listener.ListenerAdapter;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.io.File;
import java.util.List;

/**
 * The Fresco image request builder: collects the look of the view (hierarchy: placeholder, failure,
 * rounding...) and the request (uri, resize, post-processing...), then displays it in a PictureView
 * or fetches the bitmap.
 */
public class ImageRequestBuilder2 implements com.zaldevex.commonlib.ziroomimage.builder.ImageRequestBuilder2<ImageRequestBuilder2> {

    private final Context context;
    private final Resources resources;

    private int fadeDuration = -1;
    private int actualImageScaleType = -2;
    private Drawable placeHolderImage;
    private int placeHolderScaleType = -2;
    private Drawable failureImage;
    private int failureScaleType = -2;
    private Drawable retryImage;
    private int retryScaleType = -2;
    private Drawable progressBarImage;
    private int progressBarScaleType = -2;
    private Drawable backgroundImage;
    private List<Drawable> overlays;
    private Drawable overlay;
    private Drawable pressedStateOverlay;
    private RoundingParams roundingParams;
    private Integer borderColor;
    private float borderWidth;

    private Uri uri;
    private ResizeOptions resizeOptions;
    private boolean autoRotate;
    private boolean tapToRetry;
    private float aspectRatio;
    private ImageListener<ImageInfoWrapper> listener;
    private Postprocessor postprocessor;
    private boolean autoPlayAnimations;
    private boolean progressiveRendering;

    public ImageRequestBuilder2(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }

    public static ImageRequestBuilder2 newInstance(Context context) {
        return new ImageRequestBuilder2(context);
    }

    /** The int codes of Fresco's actualImageScaleType attribute: -1 none, 0 fitXY ... 8 fitBottomStart. */
    static ScalingUtils.ScaleType scaleType(int code) {
        switch (code) {
            case 0:
                return ScalingUtils.ScaleType.FIT_XY;
            case 1:
                return ScalingUtils.ScaleType.FIT_START;
            case 2:
                return ScalingUtils.ScaleType.FIT_CENTER;
            case 3:
                return ScalingUtils.ScaleType.FIT_END;
            case 4:
                return ScalingUtils.ScaleType.CENTER;
            case 5:
                return ScalingUtils.ScaleType.CENTER_INSIDE;
            case 6:
                return ScalingUtils.ScaleType.CENTER_CROP;
            case 7:
                return ScalingUtils.ScaleType.FOCUS_CROP;
            case 8:
                return ScalingUtils.ScaleType.FIT_BOTTOM_START;
            default:
                return null;
        }
    }

    private Drawable drawable(int id) {
        return ContextCompat.getDrawable(context, id);
    }

    @Override
    public ImageRequestBuilder2 setFadeDuration(int durationMs) {
        fadeDuration = durationMs;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setActualImageScaleType(int scaleType) {
        actualImageScaleType = scaleType;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setPlaceHolderImage(int id) {
        return setPlaceHolderImage(drawable(id));
    }

    @Override
    public ImageRequestBuilder2 setPlaceHolderImage(Drawable drawable) {
        placeHolderImage = drawable;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setPlaceHolderImage(int id, int scaleType) {
        return setPlaceHolderImage(drawable(id), scaleType);
    }

    @Override
    public ImageRequestBuilder2 setPlaceHolderImage(Drawable drawable, int scaleType) {
        placeHolderImage = drawable;
        placeHolderScaleType = scaleType;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setPlaceHolderImageScaleType(int scaleType) {
        placeHolderScaleType = scaleType;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setFailureImage(int id) {
        return setFailureImage(drawable(id));
    }

    @Override
    public ImageRequestBuilder2 setFailureImage(Drawable drawable) {
        failureImage = drawable;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setFailureImage(int id, int scaleType) {
        return setFailureImage(drawable(id), scaleType);
    }

    @Override
    public ImageRequestBuilder2 setFailureImage(Drawable drawable, int scaleType) {
        failureImage = drawable;
        failureScaleType = scaleType;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setFailureImageScaleType(int scaleType) {
        failureScaleType = scaleType;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setRetryImage(int id) {
        return setRetryImage(drawable(id));
    }

    @Override
    public ImageRequestBuilder2 setRetryImage(Drawable drawable) {
        retryImage = drawable;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setRetryImage(int id, int scaleType) {
        return setRetryImage(drawable(id), scaleType);
    }

    @Override
    public ImageRequestBuilder2 setRetryImage(Drawable drawable, int scaleType) {
        retryImage = drawable;
        retryScaleType = scaleType;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setRetryImageScaleType(int scaleType) {
        retryScaleType = scaleType;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setProgressBarImage(int id) {
        return setProgressBarImage(drawable(id));
    }

    @Override
    public ImageRequestBuilder2 setProgressBarImage(Drawable drawable) {
        progressBarImage = drawable;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setProgressBarImage(int id, int scaleType) {
        return setProgressBarImage(drawable(id), scaleType);
    }

    @Override
    public ImageRequestBuilder2 setProgressBarImage(Drawable drawable, int scaleType) {
        progressBarImage = drawable;
        progressBarScaleType = scaleType;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setProgressBarImageScaleType(int scaleType) {
        progressBarScaleType = scaleType;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setBackgroundImage(Drawable drawable) {
        backgroundImage = drawable;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setOverlay(Drawable drawable) {
        overlay = drawable;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setOverlays(List<Drawable> overlays) {
        this.overlays = overlays;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setPressedStateOverlay(Drawable drawable) {
        pressedStateOverlay = drawable;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setRoundAsCircle(boolean roundAsCircle) {
        if (roundAsCircle) {
            roundingParams = RoundingParams.asCircle();
        } else if (roundingParams != null) {
            roundingParams.setRoundAsCircle(false);
        }
        return this;
    }

    @Override
    public ImageRequestBuilder2 setCornersRadius(float radius) {
        roundingParams = RoundingParams.fromCornersRadius(radius);
        return this;
    }

    @Override
    public ImageRequestBuilder2 setCornersRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        roundingParams = RoundingParams.fromCornersRadii(topLeft, topRight, bottomRight, bottomLeft);
        return this;
    }

    @Override
    public ImageRequestBuilder2 setBorder(int color, float width) {
        borderColor = color;
        borderWidth = width;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setImageUri(String url) {
        uri = url == null ? null : Uri.parse(url);
        return this;
    }

    @Override
    public ImageRequestBuilder2 setLocalImageUri(String path) {
        uri = path == null ? null : UriUtil.getUriForFile(new File(path));
        return this;
    }

    @Override
    public ImageRequestBuilder2 setImageUri(int id) {
        uri = UriUtil.getUriForResourceId(id);
        return this;
    }

    @Override
    public ImageRequestBuilder2 setImageUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setResizeOption(int resizeWidthDp, int resizeHeightDp) {
        float density = resources.getDisplayMetrics().density;
        int width = (int) (resizeWidthDp * density + 0.5f);
        int height = (int) (resizeHeightDp * density + 0.5f);
        resizeOptions = width > 0 && height > 0 ? new ResizeOptions(width, height) : null;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setAutoRotateEnabled(boolean enable) {
        autoRotate = enable;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setTapToRetryEnabled(boolean enable) {
        tapToRetry = enable;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setDesiredAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setControllerListener(ImageListener<ImageInfoWrapper> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setPostProcessor(ImagePostprocessor postProcessor) {
        postprocessor = postProcessor;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setAutoPlayAnimations(boolean autoPlay) {
        autoPlayAnimations = autoPlay;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setProgressiveRenderingEnabled(boolean enable) {
        progressiveRendering = enable;
        return this;
    }

    @Override
    public ImageRequestBuilder2 setImageBlur(int radius) {
        postprocessor = new IterativeBoxBlurPostProcessor(radius);
        return this;
    }

    @Override
    public ImageRequestBuilder2 setImageBlur(int sampleSize, int radius) {
        postprocessor = new IterativeBoxBlurPostProcessor(sampleSize, radius);
        return this;
    }

    @Override
    public ImageRequestBuilder2 clear() {
        fadeDuration = -1;
        actualImageScaleType = -2;
        placeHolderImage = failureImage = retryImage = progressBarImage = null;
        placeHolderScaleType = failureScaleType = retryScaleType = progressBarScaleType = -2;
        backgroundImage = overlay = pressedStateOverlay = null;
        overlays = null;
        roundingParams = null;
        borderColor = null;
        borderWidth = 0;
        uri = null;
        resizeOptions = null;
        autoRotate = tapToRetry = autoPlayAnimations = progressiveRendering = false;
        aspectRatio = 0;
        listener = null;
        postprocessor = null;
        return this;
    }

    private ImageRequest buildRequest() {
        if (uri == null) {
            return null;
        }
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri)
                .setProgressiveRenderingEnabled(progressiveRendering);
        if (resizeOptions != null) {
            builder.setResizeOptions(resizeOptions);
        }
        if (autoRotate) {
            builder.setRotationOptions(RotationOptions.autoRotate());
        }
        if (postprocessor != null) {
            builder.setPostprocessor(postprocessor);
        }
        return builder.build();
    }

    private void applyHierarchy(PictureView view) {
        GenericDraweeHierarchyBuilder hierarchy = new GenericDraweeHierarchyBuilder(resources);
        if (fadeDuration >= 0) {
            hierarchy.setFadeDuration(fadeDuration);
        }
        if (actualImageScaleType != -2) {
            hierarchy.setActualImageScaleType(scaleType(actualImageScaleType));
        }
        if (placeHolderImage != null) {
            hierarchy.setPlaceholderImage(placeHolderImage);
        }
        if (placeHolderScaleType != -2) {
            hierarchy.setPlaceholderImageScaleType(scaleType(placeHolderScaleType));
        }
        if (failureImage != null) {
            hierarchy.setFailureImage(failureImage);
        }
        if (failureScaleType != -2) {
            hierarchy.setFailureImageScaleType(scaleType(failureScaleType));
        }
        if (retryImage != null) {
            hierarchy.setRetryImage(retryImage);
        }
        if (retryScaleType != -2) {
            hierarchy.setRetryImageScaleType(scaleType(retryScaleType));
        }
        if (progressBarImage != null) {
            hierarchy.setProgressBarImage(progressBarImage);
        }
        if (progressBarScaleType != -2) {
            hierarchy.setProgressBarImageScaleType(scaleType(progressBarScaleType));
        }
        if (backgroundImage != null) {
            hierarchy.setBackground(backgroundImage);
        }
        if (overlays != null) {
            hierarchy.setOverlays(overlays);
        } else if (overlay != null) {
            hierarchy.setOverlay(overlay);
        }
        if (pressedStateOverlay != null) {
            hierarchy.setPressedStateOverlay(pressedStateOverlay);
        }
        RoundingParams rounding = roundingParams;
        if (borderColor != null) {
            if (rounding == null) {
                rounding = new RoundingParams();
            }
            rounding.setBorder(borderColor, borderWidth);
        }
        if (rounding != null) {
            hierarchy.setRoundingParams(rounding);
        }
        view.setHierarchy(hierarchy.build());
        if (aspectRatio > 0) {
            view.setAspectRatio(aspectRatio);
        }
    }

    @Override
    public ImageRequestBuilder2 display(PictureView imageView) {
        return display(imageView, true);
    }

    /**
     * loadInitImg: whether the image shown before (the view's old controller) stays until the new
     * one arrives; otherwise the placeholder shows meanwhile.
     */
    @Override
    public ImageRequestBuilder2 display(PictureView imageView, boolean loadInitImg) {
        if (imageView == null) {
            return this;
        }
        applyHierarchy(imageView);
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(buildRequest())
                .setTapToRetryEnabled(tapToRetry)
                .setAutoPlayAnimations(autoPlayAnimations);
        if (loadInitImg) {
            controller.setOldController(imageView.getController());
        }
        if (listener != null) {
            controller.setControllerListener(new ListenerAdapter(listener));
        }
        imageView.setController(controller.build());
        return this;
    }

    @Override
    public void getOrignalImageInfo(BitmapSubscriber subscriber) {
        fetchImage(subscriber);
    }

    /**
     * The size of the original image, read from the local file or the disk cache without decoding
     * it; 0 x 0 when it is in neither.
     */
    @Override
    public ImageSize getOrignalImageInfo() {
        ImageSize size = new ImageSize();
        File file = null;
        if (uri != null && UriUtil.isLocalFileUri(uri)) {
            file = new File(uri.getPath());
        } else if (uri != null) {
            CacheKey key = DefaultCacheKeyFactory.getInstance()
                    .getEncodedCacheKey(ImageRequest.fromUri(uri), null);
            BinaryResource resource = ImagePipelineFactory.getInstance().getMainFileCache().getResource(key);
            if (resource instanceof FileBinaryResource) {
                file = ((FileBinaryResource) resource).getFile();
            }
        }
        if (file != null && file.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            size.width = options.outWidth;
            size.height = options.outHeight;
        }
        return size;
    }

    @Override
    public ImageRequestBuilder2 fetchImage(BitmapSubscriber subscriber) {
        ImageRequest request = buildRequest();
        if (request != null) {
            Fresco.getImagePipeline().fetchDecodedImage(request, context)
                    .subscribe(subscriber, UiThreadImmediateExecutorService.getInstance());
        }
        return this;
    }

    @Override
    public boolean isHasDiskCache(String url) {
        return url != null && Fresco.getImagePipeline().isInDiskCacheSync(Uri.parse(url));
    }
}
