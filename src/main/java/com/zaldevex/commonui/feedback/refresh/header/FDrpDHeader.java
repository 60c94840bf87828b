/*
 * Drives a SmartRefreshLayout pull-to-refresh header that plays an SVGA animation and stretches a
 * separate background view as the user drags. A mode chooses which asset SVGAParser decodes and
 * which drawable backs the background view. onMoving maps drag progress to the first 24 frames and
 * resizes the background. onStateChanged resets playback or starts it from frame 24.
 * stopHeaderRefresh and the animation's end each fire the finished callback only if the other has
 * already happened, so they coordinate through mRefreshing and mFirstTimeFinished.
 */
package com.zaldevex.commonui.feedback.refresh.header;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonui.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.zaldevex.commonui.feedback.refresh.view.ZrRefreshFrameLayout;

public class FDrpDHeader extends InternalAbstract implements RefreshHeader {

    public static final String LIGHT_SVGA_PATH = "svga/main_home_loading_light.svga";
    public static final String DART_SVGA_PATH = "zr_mumu_loading_dart.svga";

    /**
     * Last drag percent that passed the throttle in onMoving; smaller changes since then are
     * skipped.
     */
    private float mOldPercent = 0;
    private SVGAImageView mSvga;
    private ViewGroup.LayoutParams mBgLayoutParams;
    private Context mContext;
    private View mVHeaderBg;
    private boolean mRefreshing = false;
    /**
     * Set when SVGA playback ends after a release, so stopHeaderRefresh can fire the finished
     * callback at once instead of waiting.
     */
    private boolean mFirstTimeFinished = false;
    /**
     * True from the start of a decode until its completion or error; setMode returns early while
     * it is set.
     */
    private boolean mIsLoadingSVGA = false;
    private OnDragCallBack mOnDragCallBack;
    private int mHeaderHeight;
    private RefreshHeaderCallBack mAnimationCallBack;
    private ZrRefreshFrameLayout mBgFrameLayout;
    private SVGAParser mParser;

    public interface RefreshHeaderCallBack {
        void onFinished();
    }

    public interface OnDragCallBack {
        void onDrag(float height);
    }

    public FDrpDHeader(Context context, View headerView, ZrRefreshFrameLayout.Mode mode) {
        super(context, null, 0);
        this.mContext = context;
        this.mVHeaderBg = headerView;
        initView();
        // 80dp in pixels, e.g. 160 px at density 2; the background only grows by drag distance
        // beyond this.
        mHeaderHeight = (int) (mContext.getResources().getDisplayMetrics().density * 80.0F);
        if (mBgFrameLayout != null) {
            mBgFrameLayout.setMode(mode);
        }
        loadSvgaAndUpdateHeaderBg(mode);
    }

    public FDrpDHeader(Context context, View headerView) {
        this(context, headerView, ZrRefreshFrameLayout.Mode.valueOfLight());
    }

    private void initView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.zr_view_header_refresh, this, false);
        addView(inflate);
        mBgFrameLayout = inflate.findViewById(R.id.zr_header_bg_layout);
        mSvga = inflate.findViewById(R.id.svga_body);
        mBgLayoutParams = mVHeaderBg.getLayoutParams();
        mSvga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // Holds the last frame after playback ends; the callback fires here only if
                // stopHeaderRefresh already ran, otherwise stopHeaderRefresh fires it later
                // because the flag below is now set.
                mSvga.stepToFrame(24, true);
                if (!mRefreshing && mAnimationCallBack != null) {
                    mAnimationCallBack.onFinished();
                }
                mFirstTimeFinished = true;
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    /**
     * 加载SVGA本地文件并回调到界面
     */
    private void loadSvgaAndUpdateHeaderBg(ZrRefreshFrameLayout.Mode mode) {
        if(mode == null) {
            LogUtils2.e("xjq", "mode is null");
            return;
        }
        if (mParser == null) {
            mParser = new SVGAParser(getContext());
        }
        LogUtils2.i("xjq", "start load svga " + mode.svgaPath + mSvga.toString());
        mIsLoadingSVGA = true;
        mParser.decodeFromAssets(mode.svgaPath, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                LogUtils2.i("xjq", "load svga complete" + Thread.currentThread().getName());
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                if (mSvga != null) {
                    mSvga.setImageDrawable(drawable);
                }
                mIsLoadingSVGA = false;
            }

            @Override
            public void onError() {
                mIsLoadingSVGA = false;
                LogUtils2.e("xjq", "load svga error");
            }
        });
        if (mVHeaderBg != null) {
            // The background drawable changes immediately, while the animation may still be
            // decoding.
            mVHeaderBg.setBackground(getContext().getResources().getDrawable(mode.cycleDrable));
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        switch (newState) {
            case None:
            case PullDownToRefresh:
                // Idle and pulling states show the first frame so each new drag starts from the
                // beginning.
                mSvga.stepToFrame(0, false);
                break;
            case RefreshReleased:
                mRefreshing = true;
                mFirstTimeFinished = false;
                // Release starts playback at frame 24, after the frames used for drag progress,
                // and clears mFirstTimeFinished so the callback waits for this run.
                mSvga.stepToFrame(24, true);
                break;
            default:
                break;
        }
    }

    /**
     * 通知刷新结束
     */
    public void stopHeaderRefresh() {
        // Returns when no refresh is active, so repeated calls cannot fire the callback twice from
        // here.
        if (!mRefreshing) return;
        mRefreshing = false;
        if (mFirstTimeFinished) {
            if (mAnimationCallBack != null) mAnimationCallBack.onFinished();
        }
    }

    public void setOnDragCallBack(OnDragCallBack onDragCallBack) {
        this.mOnDragCallBack = onDragCallBack;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        // Skips changes of 0.005 or less but always handles 0 and 1, so the end positions are
        // never dropped.
        if (percent == 0 || percent == 1 || Math.abs(percent - mOldPercent) > 0.005F) {
            mOldPercent = percent;
            if (mOnDragCallBack != null) {
                mOnDragCallBack.onDrag(offset);
            }
            // Background height is the drag beyond mHeaderHeight plus 5, at least 1; e.g. offset
            // 200 with mHeaderHeight 160 gives 45, offset 100 gives 1.
            mBgLayoutParams.height = Math.max(1, offset - mHeaderHeight + 5);
            mVHeaderBg.requestLayout();
            if (isDragging && !mRefreshing && percent <= 1) {
                // 下拉进度映射到前24帧
                float percent2 = percent * 100;
                // Maps percent to frames 0 to 23: percent 0.5 gives 50 / 4.34 = 11.5, so frame 11,
                // and percent 1 gives 23.04, so frame 23.
                int frame = (int) (percent2 / (4.34f));
                if (frame <= 23) {
                    mSvga.stepToFrame(frame, false);
                }
            }
        }
        // A fully collapsed header ends the refresh; the finished callback fires on every such
        // call and playback pauses.
        if (offset == 0) {
            mRefreshing = false;
            if (mAnimationCallBack != null) mAnimationCallBack.onFinished();
            mSvga.pauseAnimation();
        }
    }

    public void setAnimationCallBack(RefreshHeaderCallBack mAnimationCallBack) {
        this.mAnimationCallBack = mAnimationCallBack;
    }

    public void setMode(ZrRefreshFrameLayout.Mode mode) {
        LogUtils2.i("xjq", "start change mode");
        // A mode change requested during a decode is dropped, not queued, and the background frame
        // layout keeps its old mode.
        if (mIsLoadingSVGA) return;
        loadSvgaAndUpdateHeaderBg(mode);
        if (mBgFrameLayout != null) {
            mBgFrameLayout.setMode(mode);
            mBgFrameLayout.invalidate();
        }
    }

}
