package com.zaldevex.android.manager.picdetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Full-screen picture that grows out of the thumbnail it was opened from and shrinks back into it.
 * setOriginalInfo gives the thumbnail's size and its position on screen; transformIn (mode 1)
 * and transformOut (mode 2) run the two animations and report their end to the listener.
 */
public class SmoothImageView extends ImageView {
    public static final int STATE_TRANSFORM_IN = 1;
    public static final int STATE_TRANSFORM_OUT = 2;
    private static final long DURATION = 300;

    private int originalWidth;
    private int originalHeight;
    private int originalX;
    private int originalY;
    private OnTransformListener transformListener;

    public SmoothImageView(Context context) {
        super(context);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmoothImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOriginalInfo(int width, int height, int locationX, int locationY) {
        originalWidth = width;
        originalHeight = height;
        originalX = locationX;
        originalY = locationY;
    }

    public void setOnTransformListener(OnTransformListener listener) {
        transformListener = listener;
    }

    public void transformIn() {
        post(new Runnable() {
            @Override
            public void run() {
                moveToOriginal();
                animate().scaleX(1f).scaleY(1f).translationX(0).translationY(0).setDuration(DURATION)
                        .setListener(new EndListener(STATE_TRANSFORM_IN)).start();
            }
        });
    }

    public void transformOut() {
        float[] target = originalTransform();
        animate().scaleX(target[0]).scaleY(target[1]).translationX(target[2]).translationY(target[3]).setDuration(DURATION)
                .setListener(new EndListener(STATE_TRANSFORM_OUT)).start();
    }

    private void moveToOriginal() {
        float[] target = originalTransform();
        setScaleX(target[0]);
        setScaleY(target[1]);
        setTranslationX(target[2]);
        setTranslationY(target[3]);
    }

    /** Scale and offset that put this view over the thumbnail; none before layout. */
    private float[] originalTransform() {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0 || originalWidth == 0 || originalHeight == 0) {
            return new float[]{1f, 1f, 0f, 0f};
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        float scaleX = (float) originalWidth / width;
        float scaleY = (float) originalHeight / height;
        float dx = originalX + originalWidth / 2f - (location[0] + width / 2f);
        float dy = originalY + originalHeight / 2f - (location[1] + height / 2f);
        return new float[]{scaleX, scaleY, dx, dy};
    }

    private class EndListener extends AnimatorListenerAdapter {
        private final int mode;

        EndListener(int mode) {
            this.mode = mode;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (transformListener != null) {
                transformListener.onTransformComplete(mode);
            }
        }
    }

    public interface OnTransformListener {
        /** mode 1 after transformIn, 2 after transformOut. */
        void onTransformComplete(int mode);
    }
}
