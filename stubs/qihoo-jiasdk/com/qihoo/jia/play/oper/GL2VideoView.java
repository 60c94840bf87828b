// Stand-in for the 360 smart-camera SDK player (com.qihoo.jia.play.oper.GL2VideoView): the video surface; nothing is decoded into it here.
package com.qihoo.jia.play.oper;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.View;

public class GL2VideoView extends GLSurfaceView {
    public interface StatusChangeListener {
        void onViewIsReady();
    }

    private StatusChangeListener statusChangeListener;

    public GL2VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatusChangeListener(StatusChangeListener listener) { statusChangeListener = listener; }

    public void setTouchListener(View.OnTouchListener listener) { setOnTouchListener(listener); }

    /** Starts listening for frames; the view is ready at once since there is no decoder to wait for. */
    public void addListener(boolean audioOnly) {
        if (statusChangeListener != null) statusChangeListener.onViewIsReady();
    }

    public long getNativeHandle() { return 0L; }
}
