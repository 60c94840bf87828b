package com.zaldevex.ziroomcustomer.im.ui.album.scaleimageview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

/**
 * The app's Fresco image view (PictureView, whose setters chain into display()) that zooms with a pinch (between the minimum scale and three times it) and
 * reports single taps to an OnViewTapListener.
 */
public class PhotoDraweeView extends PictureView {

    private static final float MAXIMUM_SCALE_FACTOR = 3f;

    private boolean zoomable = true;
    private float minimumScale = 1f;
    private OnViewTapListener onViewTapListener;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector tapDetector;

    public PhotoDraweeView(Context context) {
        super(context);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScaleX() * detector.getScaleFactor();
                scale = Math.max(minimumScale, Math.min(minimumScale * MAXIMUM_SCALE_FACTOR, scale));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onViewTapListener != null) {
                    onViewTapListener.onViewTap(PhotoDraweeView.this, e.getX(), e.getY());
                    return true;
                }
                return false;
            }
        });
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            setScaleX(minimumScale);
            setScaleY(minimumScale);
        }
    }

    public void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
        if (getScaleX() < minimumScale) {
            setScaleX(minimumScale);
            setScaleY(minimumScale);
        }
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.onViewTapListener = listener;
    }

    /** Loads the image at uri; context is the caller's, as Fresco's loaders take it. */
    public void setPhotoUri(Uri uri, Context context) {
        setController(Fresco.newDraweeControllerBuilder()
                .setCallerContext(context)
                .setUri(uri)
                .setOldController(getController())
                .build());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = tapDetector.onTouchEvent(event);
        if (zoomable) {
            handled = scaleDetector.onTouchEvent(event) || handled;
        }
        return handled || super.onTouchEvent(event) || onViewTapListener != null;
    }
}
