package com.gallera.housingaudit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gallera.housingaudit.evaluate.bean.EditVideoItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Strip of video frames, one per second of the video, that scrolls with playback. Scrolling it by
 * hand reports the time under its left edge; tapping a frame reports that frame's time.
 */
public class FrameListView extends HorizontalScrollView {

    private static final long FRAME_INTERVAL_MS = 1000;

    public interface OnVideoFrameScrollListener {
        void onScroll(long scrollToTime);
    }

    public interface OnFrameClickListener {
        void onClick(long time);
    }

    private final LinearLayout frameContainer;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final GestureDetector gestureDetector;
    private final int frameWidth;
    private List<EditVideoItemBean> videoSonPaths = new ArrayList<>();
    private OnVideoFrameScrollListener scrollListener;
    private OnFrameClickListener frameClickListener;
    private boolean userTouching;
    private volatile int loadGeneration;

    public FrameListView(Context context) {
        this(context, null);
    }

    public FrameListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        frameWidth = Math.round(50 * context.getResources().getDisplayMetrics().density);
        frameContainer = new LinearLayout(context);
        frameContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(frameContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (frameClickListener != null) {
                    frameClickListener.onClick(xToTime(getScrollX() + e.getX()));
                }
                return false;
            }
        });
    }

    /** The clips the video was joined from. */
    public void setVideoSonPath(List<EditVideoItemBean> videoSonPaths) {
        this.videoSonPaths = videoSonPaths == null ? new ArrayList<>() : videoSonPaths;
    }

    public List<EditVideoItemBean> getVideoSonPath() {
        return videoSonPaths;
    }

    /** Reads one frame a second of the video at videoPath off the main thread and lays them out. */
    public void setVideoPath(final String videoPath) {
        frameContainer.removeAllViews();
        final int generation = ++loadGeneration;
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(videoPath);
                    String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    long duration = durationText == null ? 0 : Long.parseLong(durationText);
                    for (long time = 0; time < duration && generation == loadGeneration; time += FRAME_INTERVAL_MS) {
                        final Bitmap frame = shrink(retriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC));
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (generation == loadGeneration) {
                                    addFrame(frame);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }
        }).start();
    }

    private Bitmap shrink(Bitmap frame) {
        if (frame == null) {
            return null;
        }
        int target = Math.max(frameWidth, getHeight());
        float scale = (float) target / Math.min(frame.getWidth(), frame.getHeight());
        if (scale >= 1f) {
            return frame;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(frame, Math.max(1, Math.round(frame.getWidth() * scale)),
                Math.max(1, Math.round(frame.getHeight() * scale)), true);
        if (scaled != frame) {
            frame.recycle();
        }
        return scaled;
    }

    private void addFrame(Bitmap frame) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (frame != null) {
            imageView.setImageBitmap(frame);
        }
        frameContainer.addView(imageView, new LinearLayout.LayoutParams(frameWidth, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public void setOnVideoFrameScrollListener(OnVideoFrameScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setOnFrameClickListener(OnFrameClickListener listener) {
        this.frameClickListener = listener;
    }

    /** Scrolls so the frame of timeMs is at the left edge; ignored while the user drags. */
    public void scrollToTime(long timeMs) {
        if (userTouching) {
            return;
        }
        smoothScrollTo((int) (timeMs * frameWidth / FRAME_INTERVAL_MS), 0);
    }

    private long xToTime(float x) {
        return (long) (x * FRAME_INTERVAL_MS / frameWidth);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            userTouching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            userTouching = false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (userTouching && scrollListener != null) {
            scrollListener.onScroll(xToTime(l));
        }
    }
}
