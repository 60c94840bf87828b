package com.zaldevex.android.manager.utils.takerecord;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Photo page of the photo preview: the picture can be pinched between 1x and 4x and, once zoomed,
 * dragged with one finger; at 1x it is shown whole and centred.
 */
public class TouchImageView extends ImageView {
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 4f;

    private final Matrix zoomMatrix = new Matrix();
    private final PointF last = new PointF();
    private float zoom = MIN_ZOOM;
    private ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float target = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom * factor));
                factor = target / zoom;
                zoom = target;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyZoom();
                return true;
            }
        });
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scaleDetector.onTouchEvent(event);
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        last.set(event.getX(), event.getY());
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (zoom > MIN_ZOOM && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                            zoomMatrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                            applyZoom();
                        }
                        last.set(event.getX(), event.getY());
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        int remaining = event.getActionIndex() == 0 ? 1 : 0;
                        last.set(event.getX(remaining), event.getY(remaining));
                        break;
                    default:
                        break;
                }
                // While zoomed the page keeps the touch, so the pager does not swipe away.
                getParent().requestDisallowInterceptTouchEvent(zoom > MIN_ZOOM);
                return true;
            }
        });
    }

    /** The zoom applied over the fitted picture (1 when shown whole). */
    public float getCurrentZoom() {
        return zoom;
    }

    private void applyZoom() {
        if (zoom <= MIN_ZOOM) {
            zoomMatrix.reset();
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        if (getScaleType() != ScaleType.MATRIX) {
            // Start from the fitted picture's own matrix so the zoom begins where it was shown.
            Matrix fitted = new Matrix(getImageMatrix());
            fitted.postConcat(zoomMatrix);
            zoomMatrix.set(fitted);
            setScaleType(ScaleType.MATRIX);
        }
        setImageMatrix(zoomMatrix);
    }
}
