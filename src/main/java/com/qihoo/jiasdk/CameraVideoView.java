/*
 * Stacks a full-size GL2VideoView under a logo loaded from the asset logo.png, anchored at the
 * bottom right, and rescales the logo whenever the layout size changes. A listener sets viewReady
 * once the GL view reports that it is ready. onPause and onResume are forwarded to the GL view.
 */
package com.qihoo.jiasdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qihoo.jia.play.oper.GL2VideoView;
import com.qihoo.jiasdk.common.Logger2;

import java.io.IOException;
import java.io.InputStream;

public class CameraVideoView extends RelativeLayout {

	private Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);
    private GL2VideoView videoView;

    private View logoView;

    private int logoWidth;
    private int logoHeight;

    /**
     * Package-private so CameraViewReadyListener can set it; it stays false until the GL view's
     * ready callback and is never reset here.
     */
    boolean viewReady;

    public CameraVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setTextSize(100.0f);
        // The GL view is added first, so the logo, added later, draws on top of it.
        videoView = new GL2VideoView(context, null);
        videoView.setStatusChangeListener(new CameraViewReadyListener(this));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(videoView, layoutParams);
        videoView.setTouchListener(new AuditMeetingPresenterImpl(this));
        videoView.addListener(false);

        try {
            InputStream logoStream = getResources().getAssets().open("logo.png");
            BitmapDrawable localDrawable;
            try {
                localDrawable = new BitmapDrawable(getResources(), logoStream);
            } finally {
                // The stream is closed even when decoding throws.
                logoStream.close();
            }
            logoView = new View(context);
            logoView.setBackgroundDrawable(localDrawable);
            // The bitmap's pixel size is kept as the unscaled logo size that onSizeChanged scales
            // from.
            logoWidth = localDrawable.getBitmap().getWidth();
            logoHeight = localDrawable.getBitmap().getHeight();
            RelativeLayout.LayoutParams localLayoutParams2 = new RelativeLayout.LayoutParams(logoWidth,logoHeight);
            // The logo sits at the bottom right. The 10 px margins
            // keep the logo off the edges.
            localLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            localLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            localLayoutParams2.rightMargin = 10;
            localLayoutParams2.bottomMargin = 10;
            addView(logoView, localLayoutParams2);
        } catch (IOException e) {
            e.printStackTrace();
            // A missing or unreadable asset aborts construction, so this view cannot be built
            // without its logo.
            throw new RuntimeException("Cannot find logo!");
        }
    }

    public GL2VideoView getGlVideoView(){
        return videoView;
    }

    public boolean isViewReady() {
        return viewReady;
    }

    public void onDestroy() {
        // onPause, onResume and onSizeChanged dereference these fields, so none of them may run
        // after this.
        videoView = null;
        logoView = null;
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void onPause() {
        videoView.onPause();
        Logger2.logDebug("onPause:");
    }

    public void onResume() {
        videoView.onResume();
        Logger2.logDebug("onResume:");
    }

    // 以1280x728为基准按比例缩放logo
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Width and height scale independently: with w 640, h 364 and a 200x80 logo, the result is
        // 100x40. The parameters are changed in place before super.onSizeChanged runs.
        int logoNewWidth = (int) (w / 1280.0 * logoWidth);
        int logoNewHeight = (int) (h / 728.0 * logoHeight);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
        params.width = logoNewWidth;
        params.height = logoNewHeight;
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
