// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer.SVGAImageView): an image view that holds an animation and its playing state; with no frames, nothing is drawn.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private SVGAVideoEntity mVideoItem;
    private boolean mAnimating;

    public SVGAImageView(Context context) { super(context); }

    public SVGAImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setCallback(SVGACallback callback) { this.callback = callback; }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.mVideoItem = videoItem;
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public SVGAVideoEntity getVideoItem() { return mVideoItem; }

    public boolean isAnimating() { return mAnimating; }

    public void startAnimation() { mAnimating = true; }

    public void pauseAnimation() {
        mAnimating = false;
        if (callback != null) callback.onPause();
    }

    public void stopAnimation() { stopAnimation(false); }

    public void stopAnimation(boolean clear) {
        mAnimating = false;
        if (clear) setImageDrawable(null);
    }

    public void stepToFrame(int frame, boolean andPlay) {
        mAnimating = andPlay;
        if (callback != null) callback.onStep(frame, 0.0);
    }
}
