package com.calbero.widget.trtc.widget.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The video area of the live room: one TXCloudVideoView for each user whose video is shown. The
 * first view fills the area; the room's own user is never given one.
 */
public class TRTCVideoLayoutManager extends FrameLayout {
    private final Map<String, TXCloudVideoView> videoViews = new LinkedHashMap<>();
    private String mySelfUserId;

    public TRTCVideoLayoutManager(Context context) {
        super(context);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMySelfUserId(String userId) {
        mySelfUserId = userId;
    }

    /** The view that shows the user's video, made on first use; null for the room's own user. */
    public TXCloudVideoView allocCloudVideoView(String userId) {
        if (userId == null || userId.equals(mySelfUserId)) {
            return null;
        }
        TXCloudVideoView view = videoViews.get(userId);
        if (view == null) {
            view = new TXCloudVideoView(getContext());
            videoViews.put(userId, view);
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    /** Takes away the user's view. */
    public void recyclerCloudVideoView(String userId) {
        TXCloudVideoView view = videoViews.remove(userId);
        if (view != null) {
            removeView(view);
        }
    }

    public void recyclerAll() {
        videoViews.clear();
        removeAllViews();
    }
}
